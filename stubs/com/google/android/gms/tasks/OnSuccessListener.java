// Stand-in for Play services' OnSuccessListener: only the members this project calls.
package com.google.android.gms.tasks;

public interface OnSuccessListener {
    void onSuccess(Object result);
}
