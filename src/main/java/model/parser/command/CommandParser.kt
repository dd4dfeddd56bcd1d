package model.parser.command

import json.JSONObject
import model.command.Command

interface CommandParser {
    fun fromJSON(json: JSONObject): Command
}
