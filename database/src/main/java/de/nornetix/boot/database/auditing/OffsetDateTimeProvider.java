package de.nornetix.boot.database.auditing;

import java.time.Clock;
import java.time.Instant;
import java.time.OffsetDateTime;
import java.time.ZoneId;
import java.time.temporal.TemporalAccessor;
import java.util.Objects;
import java.util.Optional;

import org.springframework.data.auditing.DateTimeProvider;
import org.springframework.lang.NonNull;

/**
 * Implementation of a {@link DateTimeProvider} producing {@link OffsetDateTime} values from a {@link Clock},
 * by default {@link java.time.Clock#systemDefaultZone()}.
 */
public class OffsetDateTimeProvider implements DateTimeProvider {

    private final Clock clock;

    /**
     * Creates a new {@link OffsetDateTimeProvider} using the system timezone.
     */
    public OffsetDateTimeProvider() {
        // Uses the JVM default zone at construction, so later changes to the default zone are not
        // picked up.
        this(Clock.systemDefaultZone());
    }

    /**
     * Creates a new {@link OffsetDateTimeProvider} using the given {@link Clock}.
     *
     * @param clock must not be {@literal null}.
     */
    public OffsetDateTimeProvider(@NonNull Clock clock) {
        // Rejects a null clock here rather than failing later inside getNow().
        this.clock = Objects.requireNonNull(clock, "clock must not be null");
    }

    @NonNull
    public Optional<TemporalAccessor> getNow() {
        // The zone and the instant are read separately so the offset comes from the zone's rules
        // at that instant. For example, a Europe/Berlin clock gives +02:00 in July and +01:00 in
        // January.
        ZoneId zoneId = clock.getZone();
        Instant instant = clock.instant();
        OffsetDateTime offsetDateTime = OffsetDateTime.ofInstant(instant, zoneId);
        return Optional.of(offsetDateTime);
    }
}
