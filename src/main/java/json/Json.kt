package json

// The model imports its JSON types from the package json; they are org.json's.
typealias JSONObject = org.json.JSONObject
typealias JSONArray = org.json.JSONArray
