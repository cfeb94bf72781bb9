/*
 * Serves as one Parcelable.Creator for many types: the kind passed to the constructor picks the
 * type that createFromParcel rebuilds and the element type that newArray allocates. Kinds 0 to 24
 * each have their own branch, and any other value, negatives included, reads a
 * PendingIntentResult. Each branch reads fields in a fixed order that has to match the order they
 * were written. Several proto-backed kinds first read a storage selector int, then either parse an
 * inline byte array or hand off to PortableParcelables.
 */
package unnamed

import android.app.PendingIntent
import android.os.Parcel
import android.os.Parcelable
import android.support.v4.media.RatingCompat
import android.support.v4.media.session.MediaSessionCompat
import android.support.v4.media.session.ParcelableVolumeInfo
import android.support.v4.media.session.PlaybackStateCompat

import androidx.health.platform.client.permission.Permission
import androidx.versionedparcelable.ParcelImpl

public class SwitchingParcelCreator(
	val kind: Int
): Parcelable.Creator<Any?> {

	override fun createFromParcel(parcel: Parcel): Any? {
		// Every branch consumes the parcel from its current position, so reading one value out of
		// order shifts every later read.
		return when (this.kind) {
			0 -> MediaSessionCompat.QueueItem(parcel)
			// A null class loader makes readParcelable fall back to the default loader.
			1 -> MediaSessionCompat.Token(parcel.readParcelable<Parcelable>(null))
			2 -> ParcelImageRef.create(parcel.readInt(), parcel.readInt())
			3 -> HealthProtoParcelLite(parcel)
			// The constructor reads from the parcel first, and value is then taken from the next
			// int after that.
			4 -> SavedIntState(parcel).also {
				it.value = parcel.readInt()
			}

			5 -> ParcelImpl(parcel)
			6 -> FloatParcelValue(parcel.readFloat())
			7 -> IntParcelValue(parcel.readInt())
			8 -> LongParcelValue(parcel.readLong())
			// The five ints fill j0, l0, m0, n0 and k0 in that order.
			9 -> ParcelableVolumeInfo().also {
				it.j0 = parcel.readInt()
				it.l0 = parcel.readInt()
				it.m0 = parcel.readInt()
				it.n0 = parcel.readInt()
				it.k0 = parcel.readInt()
			}

			// With selector 0 the proto bytes follow inline, and a null byte array yields null.
			// With selector 1 PortableParcelables reads the value. Any other selector throws
			// IllegalArgumentException naming it.
			10 -> when (val kind2 = parcel.readInt()) {
				0 -> {
					val proto1 = parcel.createByteArray()

					if (proto1 != null) {
						Permission(
							androidx.health.platform.client.proto.q.t(
								proto1
							)
						)
					} else null
				}
				// Each proto kind passes its own second StorageReader argument: 14 here, rising by
				// one through kind 18, and 20 for kind 23.
				1 -> PortableParcelables.readFromStorage(
					parcel,
					StorageReader(1, 14)
				) as ProtoParcelableBase
				else -> throw IllegalArgumentException("Unknown storage: $kind2")
			}

			11 -> PlaybackStateCompat(parcel)
			12 -> ParcelableEntry(parcel)
			13 -> RatingCompat(parcel.readInt(), parcel.readFloat())
			14 -> when (val kind2 = parcel.readInt()) {
				0 -> {
					val proto2 = parcel.createByteArray()

					if(proto2 != null) {
						ProtoMessageParcel(
							androidx.health.platform.client.proto.w.x(
								proto2
							)
						)
					} else null
				}
				1 -> PortableParcelables.readFromStorage(
					parcel,
					StorageReader(1, 15)
				) as ProtoParcelableBase
				else -> throw IllegalArgumentException("Unknown storage: $kind2")
			}

			15 -> when (val kind2 = parcel.readInt()) {
				0 -> {
					val proto3 = parcel.createByteArray()

					if (proto3 != null) {
						HealthProtoParcel(androidx.health.platform.client.proto.C.s(proto3))
					} else null
				}
				1 -> PortableParcelables.readFromStorage(
					parcel,
					StorageReader(1, 16)
				) as ProtoParcelableBase
				else -> throw IllegalArgumentException("Unknown storage: $kind2")
			}

			16 -> when (val kind2 = parcel.readInt()) {
				0 -> {
					val proto3 = parcel.createByteArray()

					if(proto3 != null) {
						ProtoValueParcel(
							androidx.health.platform.client.proto.x.s(proto3)
						)
					} else null
				}
				1 -> PortableParcelables.readFromStorage(
					parcel,
					StorageReader(1, 17)
				) as ProtoParcelableBase
				else -> throw IllegalArgumentException("Unknown storage: $kind2")
			}

			17 -> when (val kind2 = parcel.readInt()) {
				0 -> {
					val proto4 = parcel.createByteArray()

					if(proto4 != null) {
						ProtoDataParcel(androidx.health.platform.client.proto.D.r(proto4))
					} else null
				}
				1 -> PortableParcelables.readFromStorage(
					parcel,
					StorageReader(1, 18)
				) as ProtoParcelableBase
				else -> throw IllegalArgumentException("Unknown storage: $kind2")
			}

			18 -> when (val kind2 = parcel.readInt()) {
				0 -> {
					val proto5 = parcel.createByteArray()

					if(proto5 != null) {
						// The parsed message shadows the byte array, and its four accessors fill
						// CallingPackageInfo in the order shown.
						val proto5 = androidx.health.platform.client.proto.y.z(proto5)

						CallingPackageInfo(
							proto5.u(),
							proto5.x(),
							proto5.w(),
							proto5.v()
						)
					} else null
				}

				1 -> PortableParcelables.readFromStorage(
					parcel,
					StorageReader(1, 19)
				) as ProtoParcelableBase
				else -> throw IllegalArgumentException("Unknown storage: $kind2")
			}

			// A null binder leaves callback null. A binder whose local interface is a
			// RemoteCallback is used directly. Any other binder is wrapped in a
			// RemoteCallbackProxy that holds it.
			19 -> BinderHolder().also {
				val strongBinder = parcel.readStrongBinder()

				it.callback = when {
					strongBinder == null -> null
					else -> {
						strongBinder.queryLocalInterface(RemoteCallback.DESCRIPTOR).let { iInterface ->
							when {
								iInterface != null && iInterface is RemoteCallback -> iInterface
								else -> RemoteCallbackProxy().also { proxy ->
									proxy.remote = strongBinder
								}
							}
						}
					}
				}
			}

			// The twenty arguments are read left to right. Each int compared with 0 becomes true
			// for any nonzero value, and the last argument is a nested ParcelStringItem.
			20 -> ParcelConfig(
				parcel.readInt() != 0,
				parcel.readInt(),
				parcel.readFloat(),
				parcel.readFloat(),
				parcel.readFloat(),
				parcel.readFloat(),
				parcel.readInt(),
				parcel.readInt(),
				parcel.readInt(),
				parcel.readFloat(),
				parcel.readFloat(),
				parcel.readFloat(),
				parcel.readFloat(),
				parcel.readFloat(),
				parcel.readInt() != 0,
				parcel.readLong(),
				parcel.readInt() != 0,
				parcel.readFloat(),
				parcel.readInt() != 0,
				ParcelStringItem.CREATOR.createFromParcel(parcel)
			)

			21 -> IntArrayEntry().also {
				it.first = parcel.readInt()
				it.second = parcel.readInt()
				// Unlike the nonzero checks in kind 20, flag is true only when the int is exactly
				// 1.
				it.flag = parcel.readInt() == 1
				// A size of 0 or less skips the array and leaves values unassigned. readIntArray
				// reads its own length and throws if that length differs from size, so the writer
				// records the length twice.
				parcel.readInt().also { size ->
					if (size > 0) {
						it.values = IntArray(size).also { ints ->
							parcel.readIntArray(ints)
						}
					}
				}
			}

			22 -> IntArraySavedState().also {
				it.first = parcel.readInt()
				it.second = parcel.readInt()
				// headerSize and itemSize are stored even when zero or negative. headers and items
				// are read only for positive sizes, as in kind 21.
				val headersize = parcel.readInt()
				it.headerSize = headersize
				if (headersize > 0) {
					it.headers = IntArray(headersize).also { ints ->
						parcel.readIntArray(ints)
					}
				}
				val itemZiseSize = parcel.readInt()
				it.itemSize = itemZiseSize
				if (itemZiseSize > 0) {
					it.items = IntArray(itemZiseSize).also { ints ->
						parcel.readIntArray(ints)
					}
				}
				it.firstFlag = parcel.readInt() == 1
				it.secondFlag = parcel.readInt() == 1
				it.thirdFlag = parcel.readInt() == 1
				it.entries = parcel.readArrayList(IntArrayEntry::class.java.classLoader)
			}

			// Uses the same storage selection as kinds 10 and 14 to 18, written as a ?. chain, so
			// a null byte array yields null rather than a DataPointListParcel.
			23 -> when (val storageKind = parcel.readInt()) {
				0 -> parcel.createByteArray()
					?.let(androidx.health.platform.client.proto.z::t)
					?.let {
						DataPointListParcel(it.r())
					}

				1 -> PortableParcelables.readFromStorage(
					parcel,
					StorageReader(1, 20)
				) as ProtoParcelableBase

				else -> throw IllegalArgumentException("Unknown storage: $storageKind")
			}

			24 -> ParcelableRecord(parcel)

			else -> PendingIntentResult(
				parcel.readParcelable<PendingIntent>(PendingIntentParcelable::class.java.classLoader),
				parcel.readInt() != 0
			)
		}
	}

	@Suppress("UNCHECKED_CAST")
	override fun newArray(size: Int): Array<Any?> {
		return when (this.kind) {
			0 -> arrayOfNulls<MediaSessionCompat.QueueItem>(size)
			1 -> arrayOfNulls<MediaSessionCompat.Token>(size)
			2 -> arrayOfNulls<ParcelImageRef>(size)
			3 -> arrayOfNulls<HealthProtoParcelLite>(size)
			4 -> arrayOfNulls<SavedIntState>(size)
			5 -> arrayOfNulls<ParcelImpl>(size)
			6 -> arrayOfNulls<FloatParcelValue>(size)
			7 -> arrayOfNulls<IntParcelValue>(size)
			8 -> arrayOfNulls<LongParcelValue>(size)
			9 -> arrayOfNulls<ParcelableVolumeInfo>(size)
			10 -> arrayOfNulls<Permission>(size)
			11 -> arrayOfNulls<PlaybackStateCompat>(size)
			12 -> arrayOfNulls<ParcelableEntry>(size)
			13 -> arrayOfNulls<RatingCompat>(size)
			14 -> arrayOfNulls<ProtoMessageParcel>(size)
			15 -> arrayOfNulls<HealthProtoParcel>(size)
			16 -> arrayOfNulls<ProtoValueParcel>(size)
			17 -> arrayOfNulls<ProtoDataParcel>(size)
			18 -> arrayOfNulls<CallingPackageInfo>(size)
			19 -> arrayOfNulls<BinderHolder>(size)
			20 -> arrayOfNulls<ParcelConfig>(size)
			21 -> arrayOfNulls<IntArrayEntry>(size)
			22 -> arrayOfNulls<IntArraySavedState>(size)
			23 -> arrayOfNulls<DataPointListParcel>(size)
			24 -> arrayOfNulls<ParcelableRecord>(size)
			else -> arrayOfNulls<PendingIntentParcelable>(size)
		} as Array<Any?>
	}
}
