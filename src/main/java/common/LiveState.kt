package common

import androidx.lifecycle.MutableLiveData

// The state holder the conversation view models declare their fields with: a plain
// MutableLiveData (value / postValue / observe).
typealias LiveState<T> = MutableLiveData<T>
