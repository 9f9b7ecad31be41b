/*
 * Caches LoadPath objects by data, resource and transcode class, and stores EMPTY_LOAD_PATH when
 * the supplied path is null. So get returns null for a triple never stored and the placeholder for
 * one stored as absent, which isEmptyLoadPath recognises. Lookups borrow a single reusable key
 * through getKey and hand it back afterwards. Every map access is synchronized on the map.
 */
package app.registry;

import androidx.annotation.Nullable;
import androidx.collection.ArrayMap;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

import com.bumptech.glide.load.resource.transcode.UnitTranscoder;
import com.bumptech.glide.util.MultiClassKey;
import com.bumptech.glide.load.engine.DecodePath;
import com.bumptech.glide.load.engine.LoadPath;

/**
 * Cache for load path for a given resource class, data class and transcode class.
 * 根据资源类、数据类和转码类的加载路径缓存。
 */
public class DecodePathCache {
  // Placeholder stored for class combinations that have no load path.
  public static final LoadPath<?, ?, ?> EMPTY_LOAD_PATH =
      new LoadPath<>(
          Object.class,
          Object.class,
          Object.class,
          Collections.singletonList(
              new DecodePath<Object, Object, Object>(
                  Object.class,
                  Object.class,
                  Object.class,
                  Collections.emptyList(),
                  new UnitTranscoder<>(),
                  null)),
          null);
  /**
   * Guarded by its own monitor in get and put, since ArrayMap does no locking of its own.
   */
  public final ArrayMap<MultiClassKey, LoadPath<?, ?, ?>> cache =
      new ArrayMap<MultiClassKey, LoadPath<?, ?, ?>>();

  /**
   * Holds at most one spare key; it is empty while a lookup is using it.
   */
  public final AtomicReference<MultiClassKey> keyHolder = new AtomicReference<MultiClassKey>();

  @Nullable
  public <Data, TResource, Transcode> LoadPath<Data, TResource, Transcode> get(
      Class<Data> dataClass, Class<TResource> resourceClass, Class<Transcode> transcodeClass) {
    //取得一对对象key
    MultiClassKey key = getKey(dataClass, resourceClass, transcodeClass);
    // Null means the triple was never put; the placeholder means it was put with no path.
    LoadPath<Data, TResource, Transcode> result;
    //从ArrayMap中取
    synchronized (cache) {
      // Unchecked cast; the stored path's types are not checked against the requested ones here.
      result = (LoadPath<Data, TResource, Transcode>) cache.get(key);
    }
    //重新设置 key
    keyHolder.set(key);
    // The key was returned to keyHolder just above, so the next lookup can reuse it.
    return result;
  }

  /**
   * The caller owns the returned key until it is set back into keyHolder; get does this, and if a
   * direct caller does not, later lookups allocate new keys.
   */
  public final MultiClassKey getKey(
      Class<?> dataClass, Class<?> resourceClass, Class<?> transcodeClass) {
    MultiClassKey key = keyHolder.getAndSet(null);
    if (key == null) {
      key = new MultiClassKey();
    }
    key.set(dataClass, resourceClass, transcodeClass);
    return key;
  }

  public boolean isEmptyLoadPath(@Nullable LoadPath<?, ?, ?> loadPath) {
    // Compares with equals on the placeholder, so a null argument gives false.
    return EMPTY_LOAD_PATH.equals(loadPath);
  }
  //进行 存入
  public void put(
      Class<?> dataClass,
      Class<?> resourceClass,
      Class<?> transcodeClass,
      @Nullable LoadPath<?, ?, ?> loadPath) {
    synchronized (cache) {
      // Example: put(A, B, C, null) stores the placeholder, so a later get(A, B, C) returns it
      // rather than null.
      cache.put(
          new MultiClassKey(dataClass, resourceClass, transcodeClass),
          loadPath == null ? EMPTY_LOAD_PATH : loadPath);
    }
  }
}
