/*
 * Its one method maps a resource and its decode options to a new resource.
 */
package unnamed;

/** Turns a decoded resource into another one (DefaultCallbacks: an animated image into its bytes). */
public interface ResourceConverter {
    ResourceRef copyToByteArray(ResourceRef resource, com.bumptech.glide.load.Options options);
}
