/*
 * Binds info part data into a read-only row with two states: with a value, the formatted value
 * shows under a 14sp title; without one, the value container hides and an 18sp title with a lock
 * icon appears. formatContent turns the stored value into display text according to the info's
 * type and falls back to the raw string.
 */
package com.talvivo.sdk.internal.models.part

import android.content.Context
import android.text.TextUtils
import android.util.TypedValue
import android.view.View

import com.talvivo.sdk.databinding.WprvViewInfoReadonlyBinding
import com.talvivo.sdk.internal.logic.DateUtils
import com.talvivo.sdk.internal.models.IInfo

class InfoReadOnlyPartDataViewHolder(val binding:WprvViewInfoReadonlyBinding):AbstractPartDataViewHolder(binding.root) {



    override fun bindWith(data:AbstractPartData) {
        require(data is InfoPartData)
        binding.tvTitle.text = data.info.titleTr()
        // TextUtils.isEmpty is true for null as well as an empty string, so the !! below only runs
        // on a non-empty value.
        if (!TextUtils.isEmpty(data.currentValue)) {
            binding.tvValue.visibility=View.VISIBLE
            binding.tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP,14F)
            binding.tvValue.text=formatContent(context,data.info,data.currentValue!!)
            binding.imgLockTop.visibility=View.GONE
            binding.valueContainer.visibility=View.VISIBLE
        } else {
            binding.tvValue.visibility=View.GONE
            binding.tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP,18F)
            binding.tvValue.text=""
            binding.imgLockTop.visibility=View.VISIBLE
            binding.valueContainer.visibility=View.GONE
        }
        binding.divider.visibility=if(data.isLast)View.GONE else View.VISIBLE
    }

    fun formatContent(ctx:Context,info:IInfo,value:String):String{
        if(info.type=="date"&&!TextUtils.isEmpty(value)){
            // Date values are parsed in year-month-day form and rendered in the context's locale
            // format.
            val date = DateUtils.stringToDate(value,"yyyy-MM-dd")
            return DateUtils.formatLocale(ctx,date)
        }else if(info.type=="list"&&!TextUtils.isEmpty(value)){
            try {
                // A comma-separated list of ids means several selected entries
                if(value.contains("^([0-9]+,?)+$".toRegex())&&value.contains(",")){
                    val list = value.split(",")
                    // list.toString() passes the ids in Kotlin list form, so "3,7" reaches
                    // getListMultipleTr as "[3, 7]".
                    return info.params.getListMultipleTr(list.toString())
                }else{
                    // A single id such as "4" is parsed as a Long; a non-numeric value like "abc"
                    // throws, and the catch returns it unchanged.
                    return info.params.getListTr(value.toLong())
                }
            }catch (e:Exception){
                return value
            }
        }else{
            return value
        }
    }

}
