/*
 * Caches lists of classes by a resource, data and transcode class triple, keyed by MultiClassKey.
 * Lookups reuse one spare key, and every map access holds the map's lock.
 */
package app.registry;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.ArrayMap;

import com.bumptech.glide.util.MultiClassKey;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

/**
 * A cache for lists of {@link Class} objects mapped by a three class key.
 * 三对象映射缓存列表ArrayMap
 */
public class ClassListCache {
  public final AtomicReference<MultiClassKey> keyHolder = new AtomicReference<>();
  public final ArrayMap<MultiClassKey, List<Class<?>>> cache =
      new ArrayMap<>();

  @Nullable
  public List<Class<?>> get(
      @NonNull Class<?> resourceClass, @NonNull Class<?> dataClass,
      @NonNull Class<?> transcodeClass) {
    // Takes the spare key out so two threads never mutate the same key; a concurrent caller finds
    // null and allocates its own.
    MultiClassKey key = keyHolder.getAndSet(null);
    if (key == null) {
      key = new MultiClassKey(resourceClass, dataClass, transcodeClass);
    } else {
      key.set(resourceClass, dataClass, transcodeClass);
    }
    List<Class<?>> result;
    synchronized (cache) {
      result = cache.get(key);
    }
    // Hands the key back for the next lookup; a triple that was never stored gives a null result.
    keyHolder.set(key);
    return result;
  }

  public void put(
      @NonNull Class<?> resourceClass, @NonNull Class<?> dataClass,
      @NonNull Class<?> transcodeClass, @NonNull List<Class<?>> classes) {
    synchronized (cache) {
      // Uses a fresh key because the map keeps it; storing the reusable key would let a later
      // set() change a stored entry's key.
      cache.put(new MultiClassKey(resourceClass, dataClass, transcodeClass), classes);
    }
  }
}
