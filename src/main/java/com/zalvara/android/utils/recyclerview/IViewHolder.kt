package com.zalvara.android.utils.recyclerview

typealias IViewHolder = com.zalvara.android.utils.IViewHolder
