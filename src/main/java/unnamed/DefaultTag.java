/*
 * Immutable named tag with an enabled flag, which the single-argument constructor sets to false.
 * Equality, hashing and toString use only the name, so two tags that differ only in the flag are
 * equal and collapse into one in a hash set.
 */
package unnamed;

public class DefaultTag implements Tag {
   public final String name;
   public final boolean enabled;

   public DefaultTag(String name) {
      this(name, false);
   }

   public DefaultTag(String name, boolean enabled) {
      // The name goes through Checks.checkNotNull. equals, hashCode and toString all dereference
      // it, so it must be non-null.
      this.name = Checks.checkNotNull(name);
      this.enabled = enabled;
   }

   @Override
   public String getName() {
      return this.name;
   }

   @Override
   public boolean isEnabled() {
      return this.enabled;
   }

   @Override
   public boolean equals(Object obj) {
      if (obj == this) {
         return true;
      } else if (obj instanceof DefaultTag) {
         DefaultTag other = (DefaultTag)obj;
         return this.name.equals(other.name);
      } else {
         return false;
      }
   }

   @Override
   public int hashCode() {
      return this.name.hashCode();
   }

   @Override
   public String toString() {
      return this.name;
   }
}
