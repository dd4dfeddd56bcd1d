/*
 * Declares a component that refers to a command by id, sits at an x and y position and converts to
 * and from JSONObject.
 */
package model.component

import org.json.JSONObject

import model.parser.ModelParser

interface Component {
    fun getCommandId(): Int?
    fun setCommandId(commandId: Int?)
    fun getCommandLastEdit(): Long?
    fun setCommandLastEdit(lastEdit: Long?)
    fun getX(): Int?
    fun setX(x: Int?)
    fun getY(): Int?
    fun setY(y: Int?)

    fun json(): JSONObject
    fun populateFromJSON(json: JSONObject, parser: ModelParser)
}
