/*
 * Holds the ArrayList<ToolItem> type so Gson can deserialize tool lists.
 */
package app.browse

import com.google.gson.reflect.TypeToken
import model.ToolItem
import java.util.ArrayList

class ToolListTypeToken : TypeToken<ArrayList<ToolItem>>()
