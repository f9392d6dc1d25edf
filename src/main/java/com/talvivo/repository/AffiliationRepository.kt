/*
 * Turns the callback-based Affiliation calls into Play services Tasks that callers can chain. Each
 * method creates a TaskCompletionSource and gives the library a delegate that completes it. It
 * then returns the task at once, before any callback runs. In every error callback a null
 * exception is replaced with a RuntimeException, so failed tasks always carry an exception.
 */
package com.talvivo.repository

import affiliation.Affiliation
import affiliation.AffiliationCode
import affiliation.AffiliationCodeResponce
import affiliation.List
import affiliation.ListDelegate
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource

class AffiliationRepository {

    fun getAffiliation(): Task<AffiliationCode> {
        val taskCompletionSource = TaskCompletionSource<AffiliationCode>()

        Affiliation.getList("consumer",0, 1, object : ListDelegate {
            override fun onAffiliationFindSuccess(list: List?) {
                if (list != null && list.count() > 0) {
                    // Only the first element of the returned list is used.
                    taskCompletionSource.setResult(list.get(0))
                } else {
                    // A null or empty list still completes successfully, with a null result, so
                    // callers must check the result rather than rely on failure.
                    taskCompletionSource.setResult(null)
                }
            }

            override fun onAffiliationFindError(error: java.lang.Exception?) {
                // setException needs a non-null exception, so a null error is replaced here.
                taskCompletionSource.setException(error ?: RuntimeException("Even the error is null"))
            }
        })
        return taskCompletionSource.task
    }

    fun checkCode(code: String): Task<AffiliationCode> {
        val taskCompletionSource = TaskCompletionSource<AffiliationCode>()

        Affiliation.getCode(code, object : AffiliationCodeResponce {
            override fun onSuccess(result: AffiliationCode?) {
                if (result != null) {
                    taskCompletionSource.setResult(result)
                } else {
                    // Unlike getAffiliation, a null code fails the task, so a successful checkCode
                    // always yields a code.
                    taskCompletionSource.setException(RuntimeException("Result null"))
                }
            }

            override fun onError(error: java.lang.Exception?) {
                taskCompletionSource.setException(error ?: RuntimeException("Even the error is null"))
            }

        })

        return taskCompletionSource.task
    }

    fun addAffiliate(affiliate: AffiliationCode): Task<Void> {
        val taskCompletionSource = TaskCompletionSource<Void>()

        // Only the code string is sent, and the AffiliationCode passed to onSuccess is ignored.
        Affiliation.add(affiliate.code, object : AffiliationCodeResponce {
            override fun onSuccess(result: AffiliationCode?) {
                // Task<Void> has no value, so success is signalled by completing with null.
                taskCompletionSource.setResult(null)
            }

            override fun onError(error: java.lang.Exception?) {
                taskCompletionSource.setException(error ?: RuntimeException("Even the error is null"))
            }

        })

        return taskCompletionSource.task
    }

    /**
     * Takes the raw code string, whereas addAffiliate takes a whole AffiliationCode.
     */
    fun removeAffiliate(code: String): Task<Void> {
        val taskCompletionSource = TaskCompletionSource<Void>()

        Affiliation.remove(code, object : AffiliationCodeResponce {
            override fun onSuccess(result: AffiliationCode?) {
                taskCompletionSource.setResult(null)
            }

            override fun onError(error: java.lang.Exception?) {
                taskCompletionSource.setException(error ?: RuntimeException("Even the error is null"))
            }

        })

        return taskCompletionSource.task
    }
}
