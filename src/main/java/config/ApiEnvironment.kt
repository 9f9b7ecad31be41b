package config

/**
 * The backend the app talks to. Its base URL is the system property superfleet.base.url (runs and
 * tests point it at the server they start), by default http://127.0.0.1:8080/. baseUrl() gives it
 * without the trailing slash, since the web page URLs add "/index.html#/..."; NetworkConfig and
 * ApiConfig add the slash back for the relative Retrofit and file paths.
 */
class ApiEnvironment private constructor(private val baseUrl: String) {

    fun baseUrl(): String = baseUrl.trimEnd('/')

    companion object {
        const val BASE_URL_PROPERTY = "superfleet.base.url"
        const val DEFAULT_BASE_URL = "http://127.0.0.1:8080/"

        val current: ApiEnvironment
            get() = ApiEnvironment(System.getProperty(BASE_URL_PROPERTY, DEFAULT_BASE_URL))
    }
}
