// Stand-in names for Retrofit's HTTP annotations (retrofit2.http): IroApiService uses them under
// these names; each is the real annotation.
package unnamed

typealias HttpGet = retrofit2.http.GET
typealias HttpPost = retrofit2.http.POST
typealias QueryParam = retrofit2.http.Query
typealias PathParam = retrofit2.http.Path
typealias JsonBody = retrofit2.http.Body
