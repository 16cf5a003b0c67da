/*
 * Wraps a single EncryptedSharedPreferences file behind static accessors. init must run before
 * anything else: it creates the one PrefsHelper instance and, on its first call only, builds an
 * AES256-GCM master key and the encrypted store. Each accessor checks for the instance, then reads
 * or writes through its sp. Primitive and string accessors catch exceptions, print the trace and
 * fall back to a default. Lists and objects are stored as Gson JSON strings.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKey
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

class PrefsHelper private constructor() {
    private lateinit var sp: SharedPreferences

    // Describes ArrayList<elementType> so Gson can deserialize typed lists
    private class ElementListType(private val elementType: Type) : ParameterizedType {

        /**
         * A single type argument makes Gson read each element as elementType, so a Foo class
         * yields ArrayList<Foo>.
         */
        override fun getActualTypeArguments(): Array<Type> {
            return arrayOf(elementType)
        }

        /**
         * Null because ArrayList is a top-level class with no enclosing type.
         */
        override fun getOwnerType(): Type? {
            return null
        }

        override fun getRawType(): Type {
            return ArrayList::class.java
        }
    }

    companion object {
        private var appContext: Context? = null


        fun init(context: Context) {

            if (instance == null) {
                instance = PrefsHelper()
            }

            // Only the first context is used, so a later init with another context leaves the key
            // and store unchanged.
            if (appContext == null) {
                appContext = context
                val masterKey = MasterKey.Builder(context)
                    .setKeyScheme(MasterKey.KeyScheme.AES256_GCM).build()

                instance!!.sp = EncryptedSharedPreferences.create(
                    context,
                    "peltador_home_secure_prefs",
                    masterKey,
                    EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                    EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
                )
            }
        }

        private var instance: PrefsHelper? = null

        /**
         * Only the instance is checked, and init sets sp in the same first call, so a non-null
         * instance means the store exists.
         */
        private fun checkInitialized() {
            if (instance == null) {
                throw NullPointerException("Call init() method in Application class")
            }
        }

        @JvmStatic
        fun getBoolean(key: String): Boolean {
            checkInitialized()
            // A failing read, such as a key stored under another type, returns false instead of
            // throwing.
            return try {
                instance!!.sp.getBoolean(key, false)
            } catch (e: Exception) {
                e.printStackTrace()
                false
            }
        }

        @JvmStatic
        fun getBooleanOrDefault(key: String, value: Boolean): Boolean {
            checkInitialized()
            return try {
                instance!!.sp.getBoolean(key, value)
            } catch (e: Exception) {
                e.printStackTrace()
                value
            }
        }

        @JvmStatic
        fun putBoolean(key: String, value: Boolean) {
            checkInitialized()
            try {
                instance!!.sp.edit().putBoolean(key, value).apply()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        @JvmStatic
        fun getString(key: String): String {
            checkInitialized()
            return try {
                // A stored null or missing key becomes the empty string, so callers never receive
                // null.
                instance!!.sp.getString(key, "") ?: ""
            } catch (e: Exception) {
                e.printStackTrace()
                ""
            }
        }

        @JvmStatic
        fun getStringOrDefault(key: String, defaultValue: String): String {
            checkInitialized()
            return try {
                instance!!.sp.getString(key, defaultValue) ?: defaultValue
            } catch (e: Exception) {
                e.printStackTrace()
                defaultValue
            }
        }

        @JvmStatic
        fun putString(key: String, value: String) {
            checkInitialized()
            try {
                instance!!.sp.edit().putString(key, value).apply()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        @JvmStatic
        fun getInt(key: String): Int {
            checkInitialized()
            return try {
                instance!!.sp.getInt(key, 0)
            } catch (e: Exception) {
                e.printStackTrace()
                0
            }
        }

        @JvmStatic
        fun getIntOrDefault(key: String, value: Int): Int {
            checkInitialized()
            return try {
                instance!!.sp.getInt(key, value)
            } catch (e: Exception) {
                e.printStackTrace()
                value
            }
        }

        @JvmStatic
        fun putInt(key: String, value: Int) {
            checkInitialized()
            try {
                instance!!.sp.edit().putInt(key, value).apply()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        /**
         * apply updates the in-memory map at once and writes to disk in the background.
         */
        fun remove(key: String) {
            checkInitialized()
            try {
                instance!!.sp.edit().remove(key).apply()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun <T> getArrayList(key: String, tClass: Class<T>): ArrayList<T> {
            checkInitialized()
            val gson = Gson()
            // A missing key, or one holding only whitespace, returns an empty list; for example
            // "[{...}]" with Foo yields an ArrayList<Foo> of one element.
            val json = instance!!.sp.getString(key, "") ?: ""
            return if (json.trim().isNotEmpty()) {
                // This call is outside any try block, so malformed JSON throws to the caller
                // rather than being swallowed.
                gson.fromJson<Any>(json, ElementListType(tClass)) as ArrayList<T>
            } else {
                ArrayList()
            }
        }

        @JvmStatic
        fun putLong(key: String, value: Long) {
            checkInitialized()
            try {
                instance!!.sp.edit().putLong(key, value).apply()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        @JvmStatic
        fun <T : Any> putObject(key: String, value: T) {
            checkInitialized()
            try {
                val gson = GsonBuilder().create()
                // The JSON is stored as a plain string, which is the form getObject and
                // getArrayList read back.
                instance!!.sp.edit().putString(key, gson.toJson(value).toString()).apply()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        @JvmStatic
        fun <T> getObject(key: String, tClass: Class<T>): T? {
            checkInitialized()
            return try {
                val gson = GsonBuilder().create()
                // A missing key passes an empty string, for which Gson returns null; malformed
                // JSON is caught below and also yields null.
                gson.fromJson(instance!!.sp.getString(key, ""), tClass)
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }
    }
}
