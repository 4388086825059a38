// Stand-in for Firebase Remote Config (not served): a stored set of config values (see ConfigStore).
package unnamed;

public interface CacheClient {
    RolloutsMetadata getCurrent();
}
