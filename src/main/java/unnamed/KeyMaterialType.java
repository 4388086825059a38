/*
 * Named constants grouped by a category code, whose toString gives the label for categories 0 to
 * 2. One extra constructor stores a label and submits a MapTaskRunnable on a cached thread pool
 * that is shut down straight away. The no-argument constructor leaves the label unset.
 */
package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class KeyMaterialType
{
    public String label;
    /**
     * 0, 1 and 2 mark the label-printing constants below; 3 and 4 come from the other two
     * constructors and print the default Object string.
     */
    public final int category;
    public KeyMaterialType(String label, MultiHolder context) {
        this.category = 3;
        // Throws NullPointerException at once if label is null.
        label.getClass();
        this.label = label;
        ExecutorService executorService = Executors.newCachedThreadPool();
        executorService.submit(new MapTaskRunnable(15, this, context));
        // shutdown accepts no more tasks but lets the submitted one run; the constructor does not
        // wait for it.
        executorService.shutdown();
    }

    public KeyMaterialType(String s, int i) {
        category = i;
        label = s;
    }
    /**
     * label stays null, which toString never reads because category 4 falls to the default branch.
     */
    public KeyMaterialType() {
        category = 4;
    }
    @Override
    public String toString() {
        switch (category) {
            case 3:
            default:
                // Case 3 shares the default branch, so anything other than 0, 1 or 2 prints the
                // identity string, not the label.
                return super.toString();
            case 2:
                return label;
            case 1:
                return label;
            case 0:
                return label;
        }
    }

    public static final KeyMaterialType ASSUME_AES_GCM = new KeyMaterialType("ASSUME_AES_GCM", 1);
    public static final KeyMaterialType ASSUME_AES_GCM_SIV = new KeyMaterialType("ASSUME_AES_GCM_SIV", 1);
    public static final KeyMaterialType ASSUME_AES_EAX = new KeyMaterialType("ASSUME_AES_EAX", 1);
    public static final KeyMaterialType ASSUME_AES_CTR_HMAC = new KeyMaterialType("ASSUME_AES_CTR_HMAC", 1);
    public static final KeyMaterialType ASSUME_CHACHA20POLY1305 = new KeyMaterialType("ASSUME_CHACHA20POLY1305", 1);
    public static final KeyMaterialType ASSUME_XCHACHA20POLY1305 = new KeyMaterialType("ASSUME_XCHACHA20POLY1305", 1);

    public static final KeyMaterialType CRUNCHY = new KeyMaterialType("CRUNCHY", 2);
    public static final KeyMaterialType TINK = new KeyMaterialType("TINK", 2);
    public static final KeyMaterialType LEGACY = new KeyMaterialType("LEGACY", 2);
    public static final KeyMaterialType NO_PREFIX = new KeyMaterialType("NO_PREFIX", 2);

    public static final KeyMaterialType REMOTE = new KeyMaterialType("REMOTE", 0);
    public static final KeyMaterialType ASYMMETRIC_PUBLIC = new KeyMaterialType("ASYMMETRIC_PUBLIC", 0);
    public static final KeyMaterialType ASYMMETRIC_PRIVATE = new KeyMaterialType("ASYMMETRIC_PRIVATE", 0);
    public static final KeyMaterialType SYMMETRIC  = new KeyMaterialType("SYMMETRIC", 0);
    public static final KeyMaterialType UNKNOWN = new KeyMaterialType("UNKNOWN_KEYMATERIAL", 0);
}
