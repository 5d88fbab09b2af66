/*
 * Static helpers that load the language list from the languages.json asset. The file is read whole
 * into a UTF-8 string and parsed, and each entry of its "data" array becomes a LanguagesModel.
 * Parsing also adds each entry's language code, plus a locale string joined as "code-country", to
 * the collections in SharedClass.
 */
package com.lanrabex.EnglishtoBanglaDicDictionary;

import android.content.Context;
import android.widget.Toast;

import com.lanrabex.EnglishtoBanglaDicDictionary.model.LanguagesModel;
import com.lanrabex.EnglishtoBanglaDicDictionary.sharedPreference.SharedClass;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class QueryUtils {

  //root file is json file, Which is in assets
  public static final String LOG_TAG = QueryUtils.class.getName();
  public static String subjectD = "$DiC$ti@rY&";
  public static String subjectO = "gO3dOi*qYr$";


  public static String oProvider = "";


  /**
   * A private constructor stops instances; every member here is static.
   */
  private QueryUtils() {

  }

  public static String readJSONFromAsset(Context context) {
    String json = null;
    try {
      InputStream is = context.getAssets().open("languages.json");
      // The buffer is sized from available() and filled by a single read call, and the bytes are
      // then decoded as UTF-8. On IOException the method returns null instead of a string.
      int size = is.available();
      byte[] buffer = new byte[size];
      is.read(buffer);
      is.close();
      json = new String(buffer, "UTF-8");
    } catch (IOException ex) {
      ex.printStackTrace();
      return null;
    }
    return json;

  }


  public static ArrayList<LanguagesModel> getJsonLanguagesFile(Context context) {

    ArrayList<LanguagesModel> LangParisArraylist = new ArrayList<>();

    try {
      JSONObject JsonRootObject = new JSONObject(readJSONFromAsset(context));

      JSONArray JsonArray = JsonRootObject.getJSONArray("data");

      for (int i = 0; i < JsonArray.length(); i++) {

        LanguagesModel model = new LanguagesModel();
        JSONObject JsonObject = JsonArray.getJSONObject(i);

        // Each entry must have id, country_code, language, language_code and flag. A missing key
        // throws JSONException, which ends the loop; entries parsed before it stay in the returned
        // list.
        model.setId(JsonObject.getInt("id"));
        model.setCountry_code(JsonObject.getString("country_code"));
        model.setLanguage(JsonObject.getString("language"));
        model.setLanguage_code(JsonObject.getString("language_code"));
        model.setFlag(JsonObject.getString("flag"));

        LangParisArraylist.add(model);
        SharedClass.LANGUAGE_CODES.add(JsonObject.getString("language_code"));
        // Index i is the model just added, because each pass adds exactly one. For example,
        // language_code "en" with country_code "US" gives "en-US".
        SharedClass.locale_list.add(LangParisArraylist.get(i).getLanguage_code() + "-" + LangParisArraylist.get(i).getCountry_code());

      }

    } catch (JSONException e) {
      // Parse errors are shown in a toast and not rethrown, so the caller may get a partial or
      // empty list.
      Toast.makeText(context, e.toString(), Toast.LENGTH_SHORT).show();

    }
    return LangParisArraylist;
  }


}
