/*
 * Immutable value pairing a backoff kind with a nullable boxed delay in milliseconds, with
 * equality, hashing and text built from both fields.
 */
package unnamed;

public final class BackoffPolicyConfig {
   public final BackoffKind backoffPolicy;
   public final Long backoffDelayMillis;

   public BackoffPolicyConfig(BackoffKind backoffPolicy, Long backoffDelayMillis) {
      this.backoffPolicy = backoffPolicy;
      this.backoffDelayMillis = backoffDelayMillis;
   }

   @Override
   public final boolean equals(Object other) {
      boolean result = true;
      // Requires the exact class, so null or any other type is unequal.
      if (other != null && other.getClass().equals(BackoffPolicyConfig.class)) {
         if (this != other) {
            BackoffPolicyConfig config = (BackoffPolicyConfig)other;
            if (!MiscUtils.equal(this.backoffPolicy, config.backoffPolicy) || !MiscUtils.equal(this.backoffDelayMillis, config.backoffDelayMillis)) {
               result = false;
            }
         }

         return result;
      } else {
         return false;
      }
   }

   @Override
   public final int hashCode() {
      // Mixes the class hash with both field hashes using multiplier 31. It uses the same two
      // fields as equals, so equal configs hash alike.
      return (BackoffPolicyConfig.class.hashCode() * 31 + MiscUtils.hashCodeOf(this.backoffPolicy)) * 31 + MiscUtils.hashCodeOf(this.backoffDelayMillis);
   }

   @Override
   public final String toString() {
      return "BackoffPolicyConfig(backoffPolicy=" + this.backoffPolicy + ", backoffDelayMillis=" + this.backoffDelayMillis + ")";
   }
}
