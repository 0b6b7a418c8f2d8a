/*
 * Stand-in for OkGo's HttpParams (not served by any registry here): the form fields and files of
 * one request, which ApiTool reads.
 */
package com.lzy.okgo.model;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class HttpParams {

  public final LinkedHashMap<String, String> urlParamsMap = new LinkedHashMap<>();
  public final LinkedHashMap<String, List<File>> fileParamsMap = new LinkedHashMap<>();

  public void put(String key, String value) {
    urlParamsMap.put(key, value);
  }

  public void put(String key, int value) {
    put(key, String.valueOf(value));
  }

  public void put(String key, File file) {
    if (!fileParamsMap.containsKey(key)) fileParamsMap.put(key, new ArrayList<File>());
    fileParamsMap.get(key).add(file);
  }
}
