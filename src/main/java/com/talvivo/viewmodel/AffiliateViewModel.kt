/*
 * Holds the current user's affiliation code as LiveData, loading it from the repository as soon as
 * the view model is built and keeping it in step after adds and removes. Failures of that first
 * load and of removal go to errorEmitter. checkCode and addAffiliate return tasks so the caller
 * sees their outcome directly. email and phoneNumber read whatever value affiliate holds at that
 * moment, and getImagePath turns the code's logo callback into a task.
 */
package com.talvivo.viewmodel

import affiliation.AffiliationCode

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

import cachedimage.Delegate

import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.talvivo.repository.AffiliationRepository

class AffiliateViewModel(app: Application)  : AndroidViewModel(app) {
    val repository: AffiliationRepository = AffiliationRepository()
    val errorEmitter: MutableLiveData<Throwable> = MutableLiveData<Throwable>()

    var pending: AffiliationCode? = null;

    val affiliate : MutableLiveData<AffiliationCode?> = MutableLiveData<AffiliationCode?>()

    get() {
        return field
    }

    init {
        // On failure affiliate is posted as null as well as the error, so observers get an empty
        // state and not an unset one.
        repository.getAffiliation().addOnCompleteListener(object : OnCompleteListener<AffiliationCode> {
            override fun onComplete(task: Task<AffiliationCode>) {
                if(task.isSuccessful) {
                    affiliate.postValue(task.result)

                } else {
                    affiliate.postValue(null)
                    errorEmitter.postValue(task.exception)
                }
            }
        })
    }


    /**
     * Passes straight through to the repository; the checked code is not stored in affiliate, so
     * it only takes effect through addAffiliate.
     */
    fun checkCode(code: String): Task<AffiliationCode> {
        return repository.checkCode(code)
    }

    fun addAffiliate(affiliationCode: AffiliationCode) : Task<Void> {


        return repository.addAffiliate(affiliationCode).continueWith(object : Continuation<Void, Void> {
            override fun then(task: Task<Void>): Void? {
                if (task.isSuccessful) {
                    affiliate.postValue(affiliationCode)
                }
                // Rethrows the repository failure from result so the returned task fails as well
                // (a success has no result); the affiliate LiveData is only updated when the add succeeded.
                return task.result;
            }
        })
    }

    /**
     * Does nothing when no affiliation is loaded. The code is read from affiliate.value, which
     * postValue updates asynchronously, so a call made right after a post may still see the
     * earlier value.
     */
    fun removeAffiliate() {
        if (affiliate.value != null) {

            repository.removeAffiliate(affiliate.value!!.code).addOnCompleteListener {
                if (it.isSuccessful) {
                    affiliate.postValue(null)
                } else {
                    errorEmitter.postValue(it.exception)
                }
            }
        }
    }

    /**
     * Both getters return null when no affiliation is loaded and otherwise read the field from the
     * current value.
     */
    val email: String?
        get() {return if (affiliate.value != null) affiliate.value!!.email else null}

    val phoneNumber: String?
        get() {return if (affiliate.value != null) affiliate.value!!.phone else null}


    /**
     * Bridges the logo callback to a task: the error callback fails it, substituting a
     * RuntimeException when the exception is null, and the success callback completes it with the
     * path, which may itself be null.
     */
    fun getImagePath(affiliationCode: AffiliationCode) : Task<String> {
        val complete = TaskCompletionSource<String>()
        affiliationCode.getLogo(object : Delegate {
            override fun onCachedImageError(e: Exception?) {
                complete.setException(e ?: RuntimeException("Even error is null"))
            }

            override fun onCachedImageSuccess(token: Long, path: String?) {
                complete.setResult(path)
            }
        })

        return complete.task
    }

}
