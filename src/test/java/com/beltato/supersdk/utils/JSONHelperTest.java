package com.beltato.supersdk.utils;

import static org.junit.Assert.assertEquals;

import com.beltato.supersdk.model.PlugnConfig;

import org.json.JSONException;
import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

public class JSONHelperTest {

    @Test
    public void readsPluginConfigArrayIntoBeans() throws Exception {
        String json = "[{\"type\": \"1\", \"plugnName\": \"com.beltato.dkp.DKPAuth\"},"
                + " {\"type\": \"plugin_app\", \"plugnName\": \"com.beltato.plugin.PluginApp\"}]";
        // The collection class and the element class are passed separately. Each array element is
        // read into its own PlugnConfig bean.
        List<PlugnConfig> configs = (List<PlugnConfig>) JSONHelper.parseCollection(json, ArrayList.class, PlugnConfig.class);
        assertEquals(2, configs.size());
        assertEquals("1", configs.get(0).getType());
        assertEquals("com.beltato.plugin.PluginApp", configs.get(1).getPlugnName());
    }

    @Test(expected = JSONException.class)
    public void textThatIsNoArrayIsAJSONException() throws Exception {
        // A JSON object where an array is expected must throw JSONException, not give an empty
        // list.
        JSONHelper.parseCollection("{\"type\": \"1\"}", ArrayList.class, PlugnConfig.class);
    }
}
