/*
 * Serves two roles for a NamedDataStore, chosen by kind at construction. Kind 0 handles a
 * DataCorruptionError by logging it with the store name and the current process id, then returns a
 * new TagMap. Any other kind builds the store from a Context, the owner's name, the shared path
 * and migration sets, and a StoreCallback.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

import java.util.LinkedHashSet;

public final class DataStoreMigrationHandler implements Action {
   public final int kind;
   public final NamedDataStore owner;

   public DataStoreMigrationHandler(NamedDataStore owner, int kind) {
      this.kind = kind;
      this.owner = owner;
   }

   @Override
   public final Object invoke(Object obj) {
      int kind = this.kind;
      NamedDataStore owner = this.owner;
      switch (kind) {
         case 0: {
            DataCorruptionError error = (DataCorruptionError) obj;
            Log.w(ClassNames.of(NamedDataStore.class).simpleName(),
                  "CorruptionException in " + owner.name + " DataStore running in process "
                  + android.os.Process.myPid(), error);
            return new TagMap(true);
         }
         // Every kind other than 0 lands here, so the argument must then be a Context.
         default: {
            Context context = (Context) obj;
            String name = owner.name;
            LinkedHashSet paths = PathSetSource.paths;
            PathProducer producer = new PathProducer(paths, null, 8);
            StoreCallback callback = new StoreCallback(3, null);
            LinkedHashSet migrations = MigrationSetSource.migrations;
            return StoreFactory.create(new StoreConfig(context, name, migrations, producer, callback));
         }
      }
   }
}
