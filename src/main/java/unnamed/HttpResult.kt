// Retrofit's Response under the name the decompiled Kotlin code uses.
package unnamed

typealias HttpResult<T> = retrofit2.Response<T>
