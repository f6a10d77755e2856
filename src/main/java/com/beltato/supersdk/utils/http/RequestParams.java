package com.beltato.supersdk.utils.http;

import org.apache.http.HttpEntity;
import org.apache.http.NameValuePair;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.entity.ContentType;
import org.apache.http.entity.mime.MultipartEntityBuilder;
import org.apache.http.message.BasicNameValuePair;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The body of an AsyncHttpClient request: text fields and files. Without files it is sent as a
 * UTF-8 form, with files as multipart/form-data.
 */
public class RequestParams {

    private final Map<String, String> fields = new LinkedHashMap<String, String>();
    private final Map<String, File> files = new LinkedHashMap<String, File>();

    public void put(String key, String value) {
        fields.put(key, value);
    }

    public void put(String key, File file) {
        files.put(key, file);
    }

    HttpEntity getEntity() throws UnsupportedEncodingException {
        if (files.isEmpty()) {
            List<NameValuePair> pairs = new ArrayList<NameValuePair>();
            for (Map.Entry<String, String> field : fields.entrySet()) {
                pairs.add(new BasicNameValuePair(field.getKey(), field.getValue()));
            }
            return new UrlEncodedFormEntity(pairs, "UTF-8");
        }
        MultipartEntityBuilder builder = MultipartEntityBuilder.create().setCharset(Charset.forName("UTF-8"));
        for (Map.Entry<String, String> field : fields.entrySet()) {
            builder.addTextBody(field.getKey(), field.getValue(), ContentType.create("text/plain", "UTF-8"));
        }
        for (Map.Entry<String, File> file : files.entrySet()) {
            builder.addBinaryBody(file.getKey(), file.getValue());
        }
        return builder.build();
    }
}
