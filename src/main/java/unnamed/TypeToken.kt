/* Join: unnamed.TypeToken (imported by ProfileRepository) is Gson's com.google.gson.reflect.TypeToken. */
package unnamed

typealias TypeToken<T> = com.google.gson.reflect.TypeToken<T>
