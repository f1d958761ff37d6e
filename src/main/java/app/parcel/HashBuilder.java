/*
 * Builds an int hash by multiplying by 31 and adding each value, and every method returns the same
 * builder so calls chain. Seeded with 1, append(null) gives 31, then appendBoolean(true) gives
 * 962; overflow wraps silently.
 */
package app.parcel;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.chaining.ChainableMarker;
import app.hashing.HashableMarker;

@HashableMarker
public class HashBuilder{

    public int hash;

    public HashBuilder(){
        hash = 1;
    }

    @HashableMarker
    @NonNull
    @ChainableMarker
    public HashBuilder append(@Nullable Object objectValue){
        hash = hash * 31 + (objectValue == null ? 0 : objectValue.hashCode());
        return this;
    }

    @HashableMarker
    public int getHash(){return hash;}

    @NonNull
    @ChainableMarker
    public final HashBuilder appendBoolean(boolean booleanValue){
        hash = hash * 31 + (booleanValue ? 1 : 0);
        return this;
    }
}
