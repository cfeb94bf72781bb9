/*
 * Rebuilds one of thirty parcelable types from a Parcel, with the integer type given at
 * construction choosing the branch in both newArray and createFromParcel, so one instance serves
 * one type. Each branch reads fields in the exact order the writer put them, and reading one too
 * many or too few shifts every later read. Some branches pass the whole parcel to the target's own
 * constructor. Others read primitives inline or go through another type's CREATOR. The
 * proto-backed branches (2, 3, 17, 18, 22, 23) first read a storage flag that picks between inline
 * bytes and ParcelStorage. Any type outside 0 to 28, negatives included, falls to ParcelEnumItem.
 */
package unnamed

import android.content.Intent
import android.os.Parcel
import android.os.Parcelable
import androidx.health.platform.client.exerciseroute.ExerciseRoute
import com.mapbox.maps.ImageHolder
import com.stripe.android.financialconnections.model.Image

/*
     * Parcelable.Creator shared by several parcelable types; [type] selects which one is read.
     */
    public class ParcelCreator(

        val type: Int

    ) : Parcelable.Creator<Any?> {

        /**
         * Each branch builds a typed array of nulls and casts it to Array<Any?> so one signature
         * covers every type. The index here must match the createFromParcel branch for the same
         * type. For example, type 15 with size 3 gives three null ParcelTimeItem slots.
         */
        @Suppress("UNCHECKED_CAST")
        override fun newArray(size: Int): Array<Any?> {

            return (when (type) {

                0 -> arrayOfNulls<SourceItem?>(size)
                1 -> arrayOfNulls<IntentHolder?>(size)
                2 -> arrayOfNulls<ProtoRecord2?>(size)
                3 -> arrayOfNulls<ProtoWrapper?>(size)
                4 -> arrayOfNulls<ParcelFlagItem?>(size)
                5 -> arrayOfNulls<ParcelSimpleItem?>(size)
                6 -> arrayOfNulls<LayoutParams?>(size)
                7 -> arrayOfNulls<SourceSettings?>(size)
                8 -> arrayOfNulls<SourceOptions?>(size)
                9 -> arrayOfNulls<SourceState?>(size)
                10 -> arrayOfNulls<androidx.fragment.app.b?>(size)
                11 -> arrayOfNulls<ParcelBundleItem?>(size)
                12 -> arrayOfNulls<MediaInfo?>(size)
                13 -> arrayOfNulls<ImageSettings?>(size)
                14 -> arrayOfNulls<RequestHandler?>(size)
                15 -> arrayOfNulls<ParcelTimeItem?>(size)
                16 -> arrayOfNulls<ParcelCountItem?>(size)
                17 -> arrayOfNulls<ProtoUidItem?>(size)
                18 -> arrayOfNulls<ProtoIdsItem?>(size)
                19 -> arrayOfNulls<ParcelTextItem?>(size)
                20 -> arrayOfNulls<SourceText?>(size)
                21 -> arrayOfNulls<ParcelStringItem?>(size)
                22 -> arrayOfNulls<StorageArray>(size)
                23 -> arrayOfNulls<ExerciseRoute?>(size)
                24 -> arrayOfNulls<ParcelLocationItem?>(size)
                25 -> arrayOfNulls<ParcelListItem?>(size)
                26 -> arrayOfNulls<Bullets?>(size)
                27 -> arrayOfNulls<ParcelImageItem?>(size)
                28 -> arrayOfNulls<ParcelTitledImage?>(size)
                else -> arrayOfNulls<ParcelEnumItem?>(size)
            } as Array<Any?>)
        }


        override fun createFromParcel(source: Parcel): Any? {

            return when (type) {

                0 -> {

                    // Delegating branches like this one hand the parcel's current position to the
                    // type's constructor, which must consume exactly its own fields.
                    SourceItem(

                        source = source
                    )
                }

                1 -> {

                    // The request code comes first, then a presence int. A 0 gives a null intent;
                    // any other value means an Intent follows inline and is read by
                    // Intent.CREATOR.
                    IntentHolder(

                        requestCode = source.readInt(),

                        intent = if (source.readInt() == 0) null else Intent.CREATOR.createFromParcel(source)
                    )
                }

                2 -> {

                    // Storage 0: the proto bytes are in the parcel itself; storage 1: read through ParcelStorage.
                    val storage = source.readInt()

                    if (storage != 0) {

                        // Only 0 and 1 are accepted. Any other flag, such as 2, throws
                        // IllegalArgumentException carrying that value, so a bad parcel fails here
                        // instead of being misread.
                        if (storage != 1) {
                            throw IllegalArgumentException(StringConcat.withPrefix(storage, "Unknown storage: "))
                        }

                        // The second StorageConfig argument differs per proto branch (4 here, then
                        // 5, 8, 9, 10 and 11), so copy it with care when adding a case.
                        ParcelStorage.readStored(source, StorageConfig(1, 4)) as ProtoData

                    } else {

                        // createByteArray yields null when a null array was written, and the let
                        // then makes the whole result null.
                        source.createByteArray()?.let { serializedProto ->

                            ProtoRecord2(

                                record = androidx.health.platform.client.proto.r.v(serializedProto)
                            )
                        }
                    }
                }

                3 -> {

                    val storage = source.readInt()

                    if (storage != 0) {

                        if (storage != 1) {
                            throw IllegalArgumentException(StringConcat.withPrefix(storage, "Unknown storage: "))
                        }

                        // Same storage pattern as type 2, with 5 as the second StorageConfig
                        // argument.
                        ParcelStorage.readStored(source, StorageConfig(1, 5)) as ProtoData

                    } else {

                        source.createByteArray()?.let { serializedProto ->

                            ProtoWrapper(

                                protoWrapper = androidx.health.platform.client.proto.A.r(serializedProto)
                            )
                        }
                    }
                }

                4 -> {

                    ParcelFlagItem(

                        source = source

                    ).apply {

                        // apply runs after the constructor has read its own fields, so this byte
                        // sits after them in the parcel. Any nonzero byte means true.
                        this.flag = source.readByte() != 0.toByte()
                    }
                }

                5 -> {

                    ParcelSimpleItem(

                        source = source
                    )
                }

                6 -> {

                    // The layout is an int read as a boolean, two ints, four floats, then another
                    // int read as a boolean (nonzero is true).
                    LayoutParams(

                        useVisibility = source.readInt() != 0,
                        xDimension = source.readInt(),
                        yDimension = source.readInt(),
                        horizontalAnchoring = source.readFloat(),
                        verticalAnchoring = source.readFloat(),
                        horizontalPosition = source.readFloat(),
                        verticalPosition = source.readFloat(),
                        gravitying = source.readInt() != 0
                    )
                }

                7 -> {

                    SourceSettings(

                        source = source
                    )
                }

                8 -> {

                    SourceOptions(

                        source = source
                    )
                }

                9 -> {

                    SourceState(

                        source = source
                    )
                }

                10 -> {

                    androidx.fragment.app.b(

                        source
                    )
                }

                11 -> {

                    ParcelBundleItem(

                        source = source
                    )
                }

                12 -> {

                    // The values are read into locals first because the parcel order (picture,
                    // alternative, video, duration, type) differs from the constructor order,
                    // which takes duration before videoReference.
                    val pictureReference = source.readParcelable<ParcelImageRef>(ParcelImageRef::class.java.classLoader)
                    val alternativeReference = source.readParcelable<ParcelImageRef>(ParcelImageRef::class.java.classLoader)
                    val videoReference = source.readParcelable<ParcelImageRef>(ParcelImageRef::class.java.classLoader)
                    val duration = source.readParcelable<ParcelTimeItem>(ParcelTimeItem::class.java.classLoader)
                    val mediaType = source.readInt()

                    MediaInfo(

                        pictureReference,
                        alternativeReference,
                        duration,
                        videoReference,
                        mediaType
                    )
                }

                13 -> {

                    // Eleven fixed fields are read: an int read as a boolean, an int, six floats
                    // and three int-booleans. They are followed by a presence int, where 0 means a
                    // null uri and anything else means an ImageHolder follows inline.
                    ImageSettings(

                        useVisibility = source.readInt() != 0,
                        duration = source.readInt(),
                        mainColor = source.readFloat(),
                        backgroundColor = source.readFloat(),
                        pictureColor = source.readFloat(),
                        pictureWidth = source.readFloat(),
                        pictureHeight = source.readFloat(),
                        alpha = source.readFloat(),
                        shown = source.readInt() != 0,
                        simpleShape = source.readInt() != 0,
                        animated = source.readInt() != 0,
                        uri = if (source.readInt() == 0) null else ImageHolder.CREATOR.createFromParcel(source)
                    )
                }

                14 -> {

                    RequestHandler(
                        source = source
                    )
                }

                15 -> {

                    // A single long holds the whole value.
                    ParcelTimeItem(

                        milliseconds = source.readLong()
                    )
                }

                16 -> {

                    ParcelCountItem(

                        count = source.readInt()
                    )
                }

                17 -> {

                    val storage = source.readInt()

                    if (storage != 0) {

                        if (storage != 1) {
                            throw IllegalArgumentException(StringConcat.withPrefix(storage, "Unknown storage: "))
                        }

                        // Same storage handling, with 8 as the second StorageConfig argument.
                        ParcelStorage.readStored(source, StorageConfig(1, 8)) as ProtoData

                    } else {

                        source.createByteArray()?.let { serializedProto ->

                            ProtoUidItem(

                                uidList = androidx.health.platform.client.proto.u.t(serializedProto)
                            )
                        }
                    }
                }

                18 -> {

                    val storage = source.readInt()

                    if (storage != 0) {

                        if (storage != 1) {
                            throw IllegalArgumentException(StringConcat.withPrefix(storage, "Unknown storage: "))
                        }

                        // Same storage handling, with 9 as the second StorageConfig argument.
                        ParcelStorage.readStored(source, StorageConfig(1, 9)) as ProtoData

                    } else {

                        source.createByteArray()?.let { serializedProto ->

                            val idMap = androidx.health.platform.client.proto.v.v(serializedProto)

                            // Both lists come from the one message parsed from the bytes, so the
                            // inline form holds a single serialized blob, not two.
                            ProtoIdsItem(

                                uidList = idMap.t(),
                                clientIdList = idMap.s()
                            )
                        }
                    }
                }

                19 -> {

                    // The item is built empty and then filled from three strings followed by two
                    // longs, in that order.
                    ParcelTextItem().apply {

                        this.text = source.readString()
                        this.caption = source.readString()
                        this.hint = source.readString()
                        this.minimumCharacterCount = source.readLong()
                        this.maximumCharacterCount = source.readLong()
                    }
                }

                20 -> {

                    SourceText(

                        source = source
                    )
                }

                21 -> {

                    ParcelStringItem(

                        string = source.readString()
                    )
                }

                22 -> {

                    val storage = source.readInt()

                    if (storage != 0) {

                        if (storage != 1) {
                            throw IllegalArgumentException(StringConcat.withPrefix(storage, "Unknown storage: "))
                        }

                        // Same storage handling, with 10 as the second StorageConfig argument.
                        ParcelStorage.readStored(source, StorageConfig(1, 10)) as ProtoData

                    } else {

                        source.createByteArray()?.let { serializedProto ->

                            androidx.health.platform.client.proto.l.w(serializedProto).let {

                                // The second argument is it.t() only when it.u() returns true;
                                // otherwise null is passed.
                                ProtoMappers.fromFields(
                                    it.s(),
                                    if (it.u()) it.t() else null
                                )
                            }
                        }
                    }
                }

                23 -> {

                    val storage = source.readInt()

                    if (storage != 0) {

                        if (storage != 1) {
                            throw IllegalArgumentException(StringConcat.withPrefix(storage, "Unknown storage: "))
                        }

                        // Same storage handling, with 11 as the second StorageConfig argument.
                        ParcelStorage.readStored(source, StorageConfig(1, 11)) as ProtoData

                    } else {

                        source.createByteArray()?.let { serializedProto ->

                            ExerciseRoute(

                                androidx.health.platform.client.proto.e.u(serializedProto)
                            )
                        }
                    }
                }

                24 -> {

                    // Three ints and four strings come from the parcel. The last three constructor
                    // arguments are fixed to null, null and false and consume nothing.
                    ParcelLocationItem(

                        namespace = source.readInt(),
                        name = source.readInt(),
                        debugLevel = source.readInt(),
                        textHtml = source.readString(),
                        latitude = source.readString(),
                        longitude = source.readString(),
                        altitude = source.readString(),
                        null,
                        null,
                        false
                    )
                }

                25 -> {

                    // The count prefixes the elements. A count of 0 gives an empty list, and a
                    // negative count makes the ArrayList constructor throw before any element is
                    // read.
                    val count = source.readInt()

                    val list = ArrayList<ParcelListItem?>(count)

                    repeat(count) {

                        // Each element goes through readParcelable, so an element may be null or
                        // may itself be a nested ParcelListItem read recursively.
                        list.add(

                            source.readParcelable(ParcelListItem::class.java.classLoader)
                        )
                    }

                    ParcelListItem(

                        list = list
                    )
                }

                26 -> {

                    // The system image string comes before the count in the parcel, though it is
                    // passed last to Bullets.
                    val systemImage = source.readString()

                    val count = source.readInt()

                    val list = ArrayList<ParcelImageItem?>(count)

                    repeat(count) {

                        // Unlike type 25, the elements are read inline through
                        // ParcelImageItem.CREATOR with no class name or presence flag, so none can
                        // be null.
                        list.add(

                            ParcelImageItem.CREATOR.createFromParcel(source)
                        )
                    }

                    Bullets(

                        messages = list,
                        systemImage = systemImage
                    )
                }

                27 -> {

                    // Reads a string, then a presence int (0 means a null openListener, otherwise
                    // an Image follows), then two more strings.
                    ParcelImageItem(
                        textHtml = source.readString(),
                        openListener = if (source.readInt() == 0) null else Image.CREATOR.createFromParcel(source),
                        namespace = source.readString(),
                        name = source.readString()
                    )
                }

                28 -> {

                    // The Image has no presence flag here, so the writer must always write one
                    // between the two strings.
                    ParcelTitledImage(
                        text = source.readString(),
                        picture = Image.CREATOR.createFromParcel(source),
                        picturePlaceHolder = source.readString()
                    )
                }

                else -> {

                    // This branch is reached by any type not matched above. Two strings are
                    // followed by two optional enums, each prefixed by a presence int. A stored
                    // name that matches no constant makes valueOf throw IllegalArgumentException.
                    ParcelEnumItem(

                        namespace = source.readString(),
                        name = source.readString(),

                        enumA =
                        if (source.readInt() == 0) null
                        else EnumKindA.valueOf(source.readString()),

                        enumB =
                        if (source.readInt() == 0) null
                        else EnumKindB.valueOf(source.readString())
                    )
                }
            }
        }
    }
