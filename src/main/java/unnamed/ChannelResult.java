/*
 * Models an operation's outcome as a bare Object: any value counts as success, while an instance
 * of Failed, or its subclass Closed with an optional cause, marks failure. The Companion factories
 * and constructorImpl return their object unchanged, so results usually travel unwrapped, and the
 * static helpers inspect that raw object. A ChannelResult instance exists only when boxImpl wraps
 * one, and its equals, hashCode and toString delegate to the same helpers on the held value.
 */
package unnamed;

public final class ChannelResult {

   public static final Companion Companion = new Companion((DefaultConstructorMarker) null);

   public static final Failed FAILED = new Failed();

   public final Object value;

   public static final class Closed extends Failed {

      public final Throwable cause;

      public Closed(Throwable th) {
         this.cause = th;
      }

      @Override
      public boolean equals(Object obj) {
         return (obj instanceof Closed) && Intrinsics.areEqual(this.cause, ((Closed) obj).cause);
      }

      @Override
      public int hashCode() {
         Throwable th = this.cause;
         if (th != null) {
            return th.hashCode();
         }
         return 0;
      }

      @Override
      public String toString() {
         return "Closed(" + this.cause + ")";
      }
   }

   public ChannelResult(Object obj) {
      this.value = obj;
   }

   @Override
   public boolean equals(Object obj) {
      return equalsImpl(this.value, obj);
   }

   @Override
   public int hashCode() {
      return hashCodeImpl(this.value);
   }

   public final Object getValue() {
      return this.value;
   }

   @Override
   public String toString() {
      return toStringImpl(this.value);
   }

   public static final ChannelResult boxImpl(Object value) {
      return new ChannelResult(value);
   }

   public static Object constructorImpl(Object value) {
      return value;
   }

   /**
    * Compares the raw value with the value held by another boxed ChannelResult. An unboxed object
    * passed as obj2 is never equal, even when it matches the value.
    */
   public static boolean equalsImpl(Object obj, Object obj2) {
      if (!(obj2 instanceof ChannelResult)) {
         return false;
      }
      return Intrinsics.areEqual(obj, ((ChannelResult) obj2).getValue());
   }

   public static final Failed failed() {
      return FAILED;
   }

   public static int hashCodeImpl(Object obj) {
      if (obj == null) {
         return 0;
      }
      return obj.hashCode();
   }

   public static String toStringImpl(Object obj) {
      if (obj instanceof Closed) {
         return ((Closed) obj).toString();
      }
      return "Value(" + obj + ")";
   }

   public static class Failed {
      @Override
      public String toString() {
         return "Failed";
      }
   }

   public static final class Companion {

      public Companion(DefaultConstructorMarker defaultConstructorMarker) {
         this();
      }

      public Companion() {
      }

      public final Object closed(Throwable th) {
         return ChannelResult.constructorImpl(new Closed(th));
      }

      public final Object failed() {
         return ChannelResult.constructorImpl(ChannelResult.failed());
      }

      public final Object success(Object t) {
         return ChannelResult.constructorImpl(t);
      }
   }

   /**
    * null is a valid success value, so a null return cannot tell a failure apart from a successful
    * null.
    */
   public static final Object getOrNull(Object obj) {
      if (isSuccess(obj)) {
         return obj;
      }
      return null;
   }

   public static final Throwable exceptionOrNull(Object obj) {
      Closed closed = obj instanceof Closed ? (Closed) obj : null;
      if (closed != null) {
         return closed.cause;
      }
      return null;
   }

   /**
    * Anything that is not a Failed counts as success, including null. Closed extends Failed, so a
    * closed result is never a success.
    */
   public static final boolean isSuccess(Object obj) {
      return !(obj instanceof Failed);
   }

   public static final boolean isClosed(Object value) {
      return value instanceof Closed;
   }
}
