/*
 * Wraps AsyncLayoutInflater callbacks in Play Services Tasks and chains a queue of tasks so the
 * listener sees them strictly in queue order. The listener is attached to the next task only after
 * the previous one has completed.
 */
package com.talvivo.sdk.internal;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.asynclayoutinflater.view.AsyncLayoutInflater;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.talvivo.sdk.internal.models.part.AbstractPartDataViewHolder;

import java.util.Queue;

public class AsynchronousInflater {


  /**
   * The task completes with the data binding bound to the inflated view. This path never sets a
   * failure, so callers only ever see a successful result.
   */
  public static <T extends ViewDataBinding> Task<T> inflate(AsyncLayoutInflater inflater, int layoutResId, ViewGroup parent){
    final TaskCompletionSource<T> source = new TaskCompletionSource<>();
    inflater.inflate(layoutResId, parent, new AsyncLayoutInflater.OnInflateFinishedListener() {
      @Override
      public void onInflateFinished(@NonNull View view, int resId, @Nullable ViewGroup parent) {
        source.setResult(DataBindingUtil.bind(view));
      }
    });

    return source.getTask();
  }

  /**
   * Consumes the queue: it polls the head task and, once that task completes, calls the listener
   * and then recurses on what remains. The listener also runs for failed or cancelled tasks. An
   * empty queue returns without calling the listener at all.
   */
  public static void oneByOne(final Queue<Task<AbstractPartDataViewHolder>> tasks, final OnCompleteListener<AbstractPartDataViewHolder> listener){
    if(!tasks.isEmpty()){
      tasks.poll().addOnCompleteListener(new OnCompleteListener<AbstractPartDataViewHolder>() {
        @Override
        public void onComplete(@NonNull Task<AbstractPartDataViewHolder> task) {
          listener.onComplete(task);
          oneByOne(tasks,listener);
        }
      });
    }
  }

}
