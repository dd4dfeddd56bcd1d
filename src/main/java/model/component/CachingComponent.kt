/*
 * Adds a stored lastEdit value to the base component and fills it in after the base fields when
 * reading JSON.
 */
package model.component

import org.json.JSONObject

import model.parser.ModelParser

class CachingComponent() : AbstractComponent() {

    private var _lastEdit: Long? = null

    override fun getCommandLastEdit(): Long? {
        return _lastEdit
    }

    override fun setCommandLastEdit(lastEdit: Long?) {
        _lastEdit = lastEdit
    }

    override fun populateFromJSON(json: JSONObject, parser: ModelParser) {
        super.populateFromJSON(json, parser)
        // lastEdit is a required key, and getLong throws JSONException when it is absent.
        _lastEdit = json.getLong("lastEdit")
    }
}
