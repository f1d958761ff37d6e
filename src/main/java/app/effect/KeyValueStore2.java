/*
 * Declares a string-keyed store holding both cache entries and plain strings, with lookup,
 * membership, removal, per-key eviction and full clearing.
 */
package app.effect;

public interface KeyValueStore2 {

   /**
    * Both put methods return a long whose meaning is left to the implementation.
    */
   long putEntry(
      @app.annotation.NonNull2 String key,
      @app.annotation.NonNull2 CacheEntry data
   );

   long putString(
      @app.annotation.NonNull2 String key,
      @app.annotation.NonNull2 String value
   );

   boolean contains(
      @app.annotation.NonNull2 String key
   );

   boolean remove(
      @app.annotation.NonNull2 String key
   );

   @app.annotation.Nullable2
   String getString(
      @app.annotation.NonNull2 String key
   );

   void clear();

   /**
    * Unlike remove, evict accepts a null key; what a null key does is left to implementations.
    */
   void evict(
      @app.annotation.Nullable2 String key
   );

   @app.annotation.Nullable2
   CacheEntry getEntry(
      @app.annotation.NonNull2 String key
   );
}
