package com.beltato.supersdk.utils;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;

import org.json.JSONException;

import java.util.Collection;

/**
 * JSON text to beans (by field name) through Gson; text that does not fit gives a JSONException.
 */
public class JSONHelper {
    private static final Gson GSON = new Gson();

    public static <T> T parseObject(String json, Class<T> clazz) throws JSONException {
        try {
            // Gson gives null for empty text instead of throwing.
            return GSON.fromJson(json, clazz);
        } catch (JsonParseException e) {
            // Only JsonParseException and its subclasses are turned into JSONException; other
            // runtime exceptions pass through.
            throw new JSONException(e.getMessage());
        }
    }

    /** A JSON array into a collection of the given class holding elements of elementClass. */
    public static Collection parseCollection(String json, Class<? extends Collection> collectionClass, Class<?> elementClass) throws JSONException {
        try {
            // getParameterized builds e.g. ArrayList<NotifyInfo>, so the elements become beans,
            // not maps.
            return GSON.fromJson(json, TypeToken.getParameterized(collectionClass, elementClass).getType());
        } catch (JsonParseException e) {
            throw new JSONException(e.getMessage());
        }
    }
}
