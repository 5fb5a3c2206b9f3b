/*
 * Runs network requests from a ViewModel and turns each result into exactly one success or failure
 * callback. Each requestData variant wraps the suspend request in a single-value flow run on
 * Dispatchers.IO. It catches exceptions as failure code -1 and treats response code 0 as success.
 * Other codes go to performCode. Every variant shares the state flag and one stored timestamp. The
 * timestamp is kept while requests keep failing and cleared by any response.
 */
package com.pelmerio.app_base.model.base

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.pelmerio.app_base.app.Constant
import com.pelmerio.app_base.http.bean.base.ListResponse
import com.pelmerio.app_base.http.bean.base.Response
import com.pelmerio.app_base.http.bean.base.ResponseBean
import com.pelmerio.app_base.utils.Toaster
import com.pelmerio.data_base.utils.SPUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

/**
 * 基类ViewModel
 */
open class BaseMvvmViewModel : ViewModel() {

    /**
     * The default ignores its arguments, so a non-zero response code produces no callback at all
     * until a subclass or caller assigns this. It receives the caller's onFail so the replacement
     * can decide whether to report.
     */
    var performCode: (code: Int,
                       msg: String,
                       onFail: (code: Int,
                              msg: String) -> Unit) -> Unit = { code: Int,
                                                                msg: String,
                                                                onFail: (code: Int,
                                                                       msg: String) -> Unit -> }
    /**
     * The default failure handler shows msg through Toaster.showCenter.
     */
    var onFail: (code: Int,
                 msg: String) -> Unit = { code: Int,
                                          msg: String -> Toaster.showCenter(msg) }
    /**
     * Cleared by onDestroy. Once it is false, all callbacks are skipped, but requests still run
     * and the stored timestamp is still updated.
     */
    private var state = true

    /**
     * The variant for responses without a payload: code 0 calls onSuccess with no arguments.
     */
    fun requestData(request: suspend CoroutineScope.() -> ResponseBean,
                    onSuccess: () -> Unit,
                    onFail: (code: Int,
                             msg: String) -> Unit) {
        viewModelScope.launch {
            // The flow emits once. flowOn moves only request() to IO, while catch and collect run
            // in viewModelScope's dispatcher. catch sits before collect, so it sees only
            // exceptions from the request.
            flow {
                emit(request())
            }
                .flowOn(Dispatchers.IO)
                .catch {
                    // The current time is written only when the stored value is 0, so it keeps the
                    // time of the first failure in a run. For example, failures at t1 and then t2
                    // leave t1 stored.
                    if (SPUtils.getInstance().init("pelmerio_user").getLong(Constant.baseUrl + "_domain_info_fast_time", 0L) == 0L) {
                        SPUtils.getInstance().init("pelmerio_user").saveValue(Constant.baseUrl + "_domain_info_fast_time", System.currentTimeMillis())
                    }
                    if (state) {
                        // A null exception message becomes the text "null".
                        onFail(-1, it.message.toString())
                    }
                }
                .collect {
                    // Any response that arrives, including one with a non-zero code, resets the
                    // failure timestamp to 0.
                    SPUtils.getInstance().init("pelmerio_user").saveValue(Constant.baseUrl + "_domain_info_fast_time", 0L)
                    if (state) {
                        if (it.code == 0) {
                            onSuccess()
                        } else {
                            // For example, code 401 with msg "expired" is handed to performCode
                            // rather than straight to onFail.
                            performCode(it.code, it.msg, onFail)
                        }
                    }
                }
        }
    }

    /**
     * Delivers data from Response<T> when code is 0. The pipeline matches the variant without a
     * payload.
     */
    fun <T> requestData(request: suspend CoroutineScope.() -> Response<T>,
                        onSuccess: (data: T) -> Unit,
                        onFail: (code: Int,
                                 msg: String) -> Unit) {
        viewModelScope.launch {
            flow {
                emit(request())
            }
                .flowOn(Dispatchers.IO)
                .catch {
                    if (SPUtils.getInstance().init("pelmerio_user").getLong(Constant.baseUrl + "_domain_info_fast_time", 0L) == 0L) {
                        SPUtils.getInstance().init("pelmerio_user").saveValue(Constant.baseUrl + "_domain_info_fast_time", System.currentTimeMillis())
                    }
                    if (state) {
                        onFail(-1, it.message.toString())
                    }
                }
                .collect {
                    SPUtils.getInstance().init("pelmerio_user").saveValue(Constant.baseUrl + "_domain_info_fast_time", 0L)
                    if (state) {
                        if (it.code == 0) {
                            // An exception thrown by onSuccess, such as one caused by an
                            // unexpected data value, is reported as onFail(-1, message).
                            try {
                                onSuccess(it.data)
                            } catch (e: Exception) {
                                onFail(-1, e.message.toString())
                            }
                        } else {
                            performCode(it.code, it.msg, onFail)
                        }
                    }
                }
        }
    }

    /**
     * Same pipeline, but code 0 delivers the ListResponse's MutableList to onSuccess.
     */
    fun <T> requestListData(request: suspend CoroutineScope.() -> ListResponse<T>,
                            onSuccess: (data: MutableList<T>) -> Unit,
                            onFail: (code: Int,
                                     msg: String) -> Unit) {
        viewModelScope.launch {
            flow {
                emit(request())
            }
                .flowOn(Dispatchers.IO)
                .catch {
                    if (SPUtils.getInstance().init("pelmerio_user").getLong(Constant.baseUrl + "_domain_info_fast_time", 0L) == 0L) {
                        SPUtils.getInstance().init("pelmerio_user").saveValue(Constant.baseUrl + "_domain_info_fast_time", System.currentTimeMillis())
                    }
                    if (state) {
                        onFail(-1, it.message.toString())
                    }
                }
                .collect {
                    SPUtils.getInstance().init("pelmerio_user").saveValue(Constant.baseUrl + "_domain_info_fast_time", 0L)
                    if (state) {
                        if (it.code == 0) {
                            try {
                                onSuccess(it.data)
                            } catch (e: Exception) {
                                onFail(-1, e.message.toString())
                            }
                        } else {
                            performCode(it.code, it.msg, onFail)
                        }
                    }
                }
        }
    }

    /**
     * Callers must invoke this themselves to silence callbacks; in-flight requests are not
     * cancelled by it.
     */
    fun onDestroy() {
        state = false
    }

}
