package app.effect;

public interface KeyValueStore2 {

   /**
    * Only evict accepts a null key; every other key argument must be non-null.
    */
   long putEntry(
      @annotations.NonNull2 String key,
      @annotations.NonNull2 CacheEntry data
   );

   long putString(
      @annotations.NonNull2 String key,
      @annotations.NonNull2 String value
   );

   boolean contains(
      @annotations.NonNull2 String key
   );

   boolean remove(
      @annotations.NonNull2 String key
   );

   /**
    * Returns null when nothing usable is stored, so callers must check.
    */
   @annotations.Nullable2
   String getString(
      @annotations.NonNull2 String key
   );

   void clear();

   void evict(
      @annotations.Nullable2 String key
   );

   @annotations.Nullable2
   CacheEntry getEntry(
      @annotations.NonNull2 String key
   );
}
