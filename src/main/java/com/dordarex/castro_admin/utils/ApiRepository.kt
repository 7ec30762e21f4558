/*
 * Wraps three calls to the Retrofit AstroApi service: chat history, releaseAstrologer and the room
 * lookup. Each method builds the service and runs the suspend call. A status code above 200 is
 * turned into a model built from the error body's status, plus its message where the model has
 * one. Otherwise the parsed body is returned. Anything thrown gives null. Only the last two calls
 * send UserInfo.token.
 */
package com.dordarex.castro_admin.utils

import com.dordarex.castro_admin.data.model.LoginModel
import com.dordarex.castro_admin.networkhelper.AstroApi
import com.dordarex.castro_admin.networkhelper.RetrofitHelper
import com.dordarex.castro_admin.prefs.UserInfo
import com.dordarex.castro_admin.socketchat.data.ChatData
import com.dordarex.castro_admin.socketchat.data.ChatHistoryModel
import com.dordarex.castro_admin.socketchat.data.ChatRoomData
import org.json.JSONObject

class ApiRepository {


    suspend fun getMsgHistory(id: String):ChatHistoryModel? {

        try {
            val service = RetrofitHelper.getInstance().create(AstroApi::class.java)

            var result = service.getChatHistory(id)
            // Codes above 200 are read as errors. The error body must be JSON with an integer
            // status, or the JSONException is caught and null returned.
            if (result.code()>200){
                val status = JSONObject(result.errorBody()?.string()).getInt("status")
                // On error the history comes back empty, carrying only the server's status.
                return ChatHistoryModel(ArrayList<ChatData>(),status)
            }else {
                return result.body()
            }
        }catch (e:Throwable){return null}
    }

    suspend fun releaseAstro(id:String): LoginModel? {
        try {
            val service = RetrofitHelper.getInstance().create(AstroApi::class.java)

            // The token goes first here, while getRoomID takes it second.
            var result = service.releaseAstrologer(UserInfo.token,id)
            print(result.body().toString())
            if (result.code()>200){
                val error = JSONObject(result.errorBody()?.string())
                return LoginModel(error.getInt("status"),error.getString("message"),null,null)
            }else {
                return result.body()
            }
        }catch (e:Throwable){return null}
    }

    suspend fun getRoomData(userID:String): ChatRoomData? {
        try {
            val service = RetrofitHelper.getInstance().create(AstroApi::class.java)

            var result = service.getRoomID(userID, UserInfo.token)
            print(result.body().toString())
            if (result.code()>200){
                val error = JSONObject(result.errorBody()?.string())
                // The room data is null on error, so callers tell failure apart by the status and
                // the missing data.
                return ChatRoomData(error.getInt("status"),
                    error.getString("message"),
                    null)
            }else {
                return result.body()
            }
        }catch (e:Throwable){return null}
    }
}
