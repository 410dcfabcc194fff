// Stand-in for androidx.room.RoomOpenDelegateMarker under the name RoomOpenDelegate implements.
package unnamed;

public interface OpenDelegateMarker extends androidx.room.RoomOpenDelegateMarker {
}
