/*
 * Parcelable creator shared by two types, chosen by kind: kind 0 reads a PlaybackRequest from a
 * counted list of values, and any other kind builds a ParcelableState from the parcel. Both
 * createFromParcel overloads and newArray switch on the same kind, and the overload without a
 * loader passes null.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelCreator implements Parcelable.ClassLoaderCreator {

    public final int kind;

    public ParcelCreator( int i ) {
        this.kind = i;
    }

    public static PlaybackRequest readList( Parcel parcel, ClassLoader loader ) {
        // A null loader falls back to this class's own loader for readValue.
        ClassLoader cl = loader == null ? ParcelCreator.class.getClassLoader() : loader;
        int size = parcel.readInt();
        // A count of zero returns an empty PlaybackRequest without a builder; otherwise exactly
        // size values are read in order, so they must match the order in which the parcel was
        // written.
        if( size == 0 ) {
            return new PlaybackRequest();
        }

        ValueListBuilder builder = ValueLists.DEFAULT.newBuilder();
        for( int i = 0; i < size; i++ ) {
            builder.add( parcel.readValue( cl ) );
        }
        return new PlaybackRequest( builder.build() );
    }

    @Override
    public final Object createFromParcel( Parcel parcel ) {
        switch( this.kind ) {
            case 0:
                return readList( parcel, null );
            default:
                // The loader-less overload gives ParcelableState a null loader.
                return new ParcelableState( parcel, null );
        }
    }

    @Override
    public final Object createFromParcel( Parcel source, ClassLoader loader ) {
        switch( this.kind ) {
            case 0:
                return readList( source, loader );
            default:
                return new ParcelableState( source, loader );
        }
    }

    @Override
    public final Object[] newArray( int size ) {
        switch( this.kind ) {
            case 0:
                return new PlaybackRequest[ size ];
            default:
                return new ParcelableState[ size ];
        }
    }
}
