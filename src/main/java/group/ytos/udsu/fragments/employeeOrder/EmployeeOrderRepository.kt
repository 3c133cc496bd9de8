/*
 * Fetches the personal orders asynchronously through the Retrofit API. It sends the cookie with an
 * "id=" prefix, along with a p_v value taken from GeneratedPV. Any status other than 200, and any
 * transport failure, goes to onError. A 200 hands the response body, which Retrofit can leave
 * null, to onComplete.
 */
package group.ytos.udsu.fragments.employeeOrder

import android.util.Log

import group.ytos.udsu.GeneratedPV
import group.ytos.udsu.RetrofitApi
import group.ytos.udsu.fragments.employeeOrder.EmployeeOrderContract.CompleteCallbackOrder
import group.ytos.udsu.fragments.employeeOrder.EmployeeOrderContract.Repository
import group.ytos.udsu.model.employeeOrder.PersonnelOrders

import java.net.HttpURLConnection

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class EmployeeOrderRepository : Repository {
    override fun getEmployeeOrder(cookie: String?, callback: CompleteCallbackOrder?) {
        val api = RetrofitApi().getApi()
        val p_v = GeneratedPV().p_v
        // String concatenation turns a null cookie into the literal text "id=null".
        api.getOrder("id=" +cookie, p_v).enqueue(object : Callback<PersonnelOrders?> {
            override fun onResponse(call: Call<PersonnelOrders?>, response: Response<PersonnelOrders?>) {
                // Only an exact 200 counts as success, so a 204 or a 302, for example, is reported
                // as an error.
                if (response.code() != HttpURLConnection.HTTP_OK) {
                    callback!!.onError()
                    return
                }
                val orders = response.body()
                callback!!.onComplete(orders)
            }

            override fun onFailure(call: Call<PersonnelOrders?>, t: Throwable) {
                Log.d("TAG", "onFailure: " + t.message)
                callback!!.onError()
            }
        })
    }
}
