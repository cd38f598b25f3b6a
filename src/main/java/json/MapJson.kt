package json

import org.json.JSONObject

/** The map as a JSON object, its values as strings. */
fun Map<String, String>.toJson(): JSONObject = JSONObject(this)
