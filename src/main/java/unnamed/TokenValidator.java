package unnamed;

import android.text.TextUtils;

import java.util.regex.Pattern;

public final class TokenValidator {
   /**
    * Matches exactly 39 characters: a leading 'A', then 38 letters, digits, underscores or
    * hyphens. \A and \z anchor the whole input.
    */
   public static final Pattern TOKEN_PATTERN = Pattern.compile("\\AA[\\w-]{38}\\z");
   public static TokenValidator instance;
   public final Counter clock;

   public TokenValidator(Counter clock) {
      this.clock = clock;
   }

   // A token that expires within the next hour already counts as expired.
   public final boolean isExpired(TokenEntry entry) {
      return TextUtils.isEmpty(entry.token) || entry.createdAt + entry.expiresIn < System.currentTimeMillis() / 1000L + 3600L;
   }
}
