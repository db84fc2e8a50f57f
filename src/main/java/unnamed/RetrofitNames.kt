// Retrofit and OkHttp names under the obfuscated names AiApi and AccountApi use: the POST, Header
// and Body annotations, the call's Response, and the raw response body.
package unnamed

typealias yf4 = retrofit2.http.POST
typealias e72 = retrofit2.http.Header
typealias f30 = retrofit2.http.Body
typealias wd5<T> = retrofit2.Response<T>
typealias ResponseBodySource = okhttp3.ResponseBody
