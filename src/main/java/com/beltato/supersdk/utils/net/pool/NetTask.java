/*
 * Runs one HttpRequestModel through a NetFrameCallback on an AsyncTask background thread and
 * reports the outcome to an HttpResponseCallback on the main thread. doInBackground records
 * failure in two fields, and onPostExecute then reads them to choose between onSuccess and onFail.
 */
package com.beltato.supersdk.utils.net.pool;

import android.os.AsyncTask;

import com.beltato.supersdk.utils.net.HttpRequestException;
import com.beltato.supersdk.utils.net.HttpResponseCallback;
import com.beltato.supersdk.utils.net.NetFrameCallback;
import com.beltato.supersdk.utils.net.model.HttpRequestModel;

public class NetTask extends AsyncTask<String , String , String >
{
    HttpRequestModel request = null ;
    HttpResponseCallback responseCallback = null ;
    NetFrameCallback frame = null ;

    /**
     * Stays -1 unless the frame threw an HttpRequestException; in that case the exception's code,
     * such as a non-200 status, replaces it.
     */
    int requestCode = -1 ;
    boolean doneWithError = false ;

    public NetTask( NetFrameCallback frame ,HttpRequestModel request , HttpResponseCallback responseCallback ){
        this.request = request;
        this.responseCallback = responseCallback;
        this.frame = frame ;
    }

    @Override
    protected void onCancelled() {
        super.onCancelled();
        if(responseCallback != null){
            responseCallback.onFail(-1 , "" );
        }
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
    }

    @Override
    protected String doInBackground( String... params) {
        try {
            // With no frame nothing is run and the task ends as an error.
            if(frame != null ){
                return frame.doRequest(request);
            }
        } catch (HttpRequestException e) {
            requestCode = e.getCode() ;
        } catch (Exception e ){
        }
        doneWithError = true ;
        return null ;
    }

    @Override
    protected void onPostExecute(String s) {
        if(doneWithError){
            responseCallback.onFail( requestCode, "");
        }else{
            if(responseCallback!=null){
                if(s != null ){
                    responseCallback.onSuccess(s);
                }else{
                    // A null body without an exception, such as a request type the frame does not
                    // handle, still reports failure with code -1.
                    responseCallback.onFail(requestCode,"");
                }
            }
        }
    }
}
