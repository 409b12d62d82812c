// Stand-in for the bike-rental API server, which can't be had here: a small HTTP server on this
// machine with only the endpoints and fields that the app uses. It answers from data.json beside
// this file (accounts, stations with their bikes, open rentals) and keeps the rentals that it
// starts in memory. ApiServer.start() starts it.
package apiserver

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import dev.belnotia.openbike.Login200
import dev.belnotia.openbike.data.City
import dev.belnotia.openbike.data.Country
import dev.belnotia.openbike.data.Error
import dev.belnotia.openbike.data.GetOpenRentals200
import dev.belnotia.openbike.data.GetPlaceResponse
import dev.belnotia.openbike.data.OpenLock200
import dev.belnotia.openbike.data.Place
import dev.belnotia.openbike.data.Rent200
import dev.belnotia.openbike.data.Rental
import dev.belnotia.openbike.data.User
import kotlinx.serialization.Serializable
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import java.io.File
import java.net.InetSocketAddress

/** The port that the app's api_base and network check address name. */
const val PORT = 18721

@Serializable
class Account(val pin: String, val user: User)

@Serializable
class Station(val uid: Int, val name: String, val address: String, val bikes: List<String>)

@Serializable
class CityData(val uid: Int, val name: String, val stations: List<Station>)

@Serializable
class OpenRental(val loginkey: String, val rental: Rental)

@Serializable
class Data(val country: String, val accounts: List<Account>, val cities: List<CityData>, val rentals: List<OpenRental>)

/** An answer: the HTTP status and its JSON body. */
class Reply(val status: Int, val body: String)

class ApiServer(data: Data) {
    private val json = Json { encodeDefaults = false; explicitNulls = false }
    private val country = data.country
    private val accounts = data.accounts
    private val cities = data.cities
    private val rentals = data.rentals.toMutableList()
    private var server: HttpServer? = null

    private fun now() = (System.currentTimeMillis() / 1000).toInt()

    private inline fun <reified T> ok(body: T) = Reply(200, json.encodeToString(body))

    private fun error(status: Int, message: String) =
        Reply(status, json.encodeToString(ErrorReply(now(), Error(status, message))))

    @Serializable
    private class ErrorReply(val server_time: Int, val error: Error)

    private fun user(request: JsonObject) = request.string("loginkey")?.let { key ->
        accounts.firstOrNull { it.user.loginkey == key }?.user
    }

    private fun rentedBikes() = rentals.mapNotNull { it.rental.bike }.toSet()

    /** Answers a request to [path] (below /api/) with the JSON [body]. */
    @Synchronized
    fun answer(path: String, body: String): Reply {
        val request = try {
            if (body.isBlank()) JsonObject(emptyMap()) else json.parseToJsonElement(body).jsonObject
        } catch (e: Exception) {
            return error(400, "The request is no JSON object")
        }
        return when (path) {
            "login.json" -> login(request)
            "getOpenRentals.json" -> {
                val user = user(request) ?: return error(404, "Unknown login key")
                ok(GetOpenRentals200(now(), ArrayList(rentals.filter { it.loginkey == user.loginkey }.map { it.rental })))
            }
            "rent.json" -> rent(request)
            "openLock.json" -> openLock(request)
            "getPlaces.json" -> ok(places())
            else -> error(404, "No such endpoint: $path")
        }
    }

    private fun login(request: JsonObject): Reply {
        val account = accounts.firstOrNull { it.user.mobile == request.string("mobile") }
            ?: return error(404, "No account with this phone number")
        if (account.pin != request.string("pin")) return error(403, "Wrong PIN")
        return ok(Login200(now(), account.user))
    }

    private fun rent(request: JsonObject): Reply {
        val user = user(request) ?: return error(401, "Unknown login key")
        val bike = request.string("bike") ?: return error(404, "No bike given")
        val (city, station) = cities.firstNotNullOfOrNull { city ->
            city.stations.firstOrNull { bike in it.bikes }?.let { city to it }
        } ?: return error(404, "Unknown bike $bike")
        if (bike in rentedBikes()) return error(409, "Bike $bike is already rented")
        val rental = Rental(
            id = (rentals.maxOfOrNull { it.rental.id ?: 0 } ?: 0) + 1, bike = bike,
            city_id = city.uid.toLong(), city = city.name, code = (1000..9999).random().toString(),
            start_place = station.uid.toLong(), start_place_name = station.name, start_time = now().toLong()
        )
        rentals += OpenRental(user.loginkey, rental)
        return ok(Rent200(now(), rental))
    }

    private fun openLock(request: JsonObject): Reply {
        val user = user(request) ?: return error(401, "Unknown login key")
        val id = request.string("rental")?.toLongOrNull()
        rentals.firstOrNull { it.loginkey == user.loginkey && it.rental.id == id }
            ?: return error(404, "No open rental $id of this user")
        return ok(OpenLock200(now()))
    }

    private fun places(): GetPlaceResponse {
        val rented = rentedBikes()
        val cities = cities.map { city ->
            City(uid = city.uid, name = city.name, places = ArrayList(city.stations.map { station ->
                val free = station.bikes.count { it !in rented }
                Place(uid = station.uid, name = station.name, address = station.address, number = station.uid,
                    bikes = free, bikes_available_to_rent = free)
            }))
        }
        return GetPlaceResponse(arrayListOf(Country(name = country, cities = ArrayList(cities))))
    }

    private fun handle(exchange: HttpExchange) {
        // Bodies are read whatever their content type: the app sends ready-encoded strings.
        val body = exchange.requestBody.readBytes().decodeToString()
        val path = exchange.requestURI.path
        val reply = if (path.startsWith("/api/")) answer(path.removePrefix("/api/"), body) else Reply(200, "{}")
        val bytes = reply.body.encodeToByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json")
        exchange.sendResponseHeaders(reply.status, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    /** Serves on 127.0.0.1:[port] until [stop]. */
    fun start(port: Int = PORT): ApiServer {
        server = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0).apply {
            createContext("/") { handle(it) }
            start()
        }
        return this
    }

    fun stop() {
        server?.stop(0)
        server = null
    }

    companion object {
        const val DATA_FILE = "stubs/apiserver/data.json"

        /** A server with a fresh copy of [file]'s data, serving on [port]. */
        fun start(file: String = DATA_FILE, port: Int = PORT) =
            ApiServer(Json.decodeFromString<Data>(File(file).readText())).start(port)
    }
}

private fun JsonObject.string(key: String) = this[key]?.jsonPrimitive?.contentOrNull
