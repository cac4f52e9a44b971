/*
 * Keeps references, commits and content snapshots in memory maps shared by all callers, guarded by
 * the lock that each public method takes. A commit copies its parent's snapshot, applies the
 * operations and stores the result under a new hash, so a read at any reference looks up one
 * complete map. Each reference change appends a RefLogEntry.
 */
package org.projectnessie.services.rest;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HexFormat;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;
import java.util.TreeSet;

import javax.inject.Singleton;

import org.eclipse.microprofile.config.inject.ConfigProperty;

/**
 * The store of versioned content, in the server's memory: named references point at commits, and each commit
 * records its parent, its metadata, its operations and the contents that they leave.
 */
@Singleton
public class VersionStore {
    /** The hash of the empty beginning that the first commit of every branch has as parent. */
    public static final String NO_ANCESTOR = "0".repeat(64);

    private final String defaultBranch;
    /**
     * A TreeMap, so getReferences lists references sorted by name.
     */
    private final Map<String, Reference> references = new TreeMap<>();
    /**
     * Keyed by commit hash; NO_ANCESTOR never has an entry, which is how log finds the end of a
     * chain.
     */
    private final Map<String, Commit> commits = new HashMap<>();
    /**
     * One full snapshot per commit hash, plus an empty one for NO_ANCESTOR; checkHash counts a
     * hash as known exactly when it has a snapshot here.
     */
    private final Map<String, Map<ContentKey, Map<String, Object>>> contents = new HashMap<>();
    private final List<RefLogEntry> refLog = new ArrayList<>();
    /**
     * Mixed into each commit hash, so two commits with the same parent, metadata and operations
     * still get different hashes.
     */
    private long counter;

    public VersionStore(@ConfigProperty(name = "server.default-branch", defaultValue = "main") String defaultBranch) {
        this.defaultBranch = defaultBranch;
        // Without this empty snapshot, keys, content and diff at a fresh branch would find no map
        // for its hash.
        contents.put(NO_ANCESTOR, Map.of());
        references.put(defaultBranch, new Reference(defaultBranch, ReferenceType.BRANCH, NO_ANCESTOR));
        refLog.add(new RefLogEntry(defaultBranch, "CREATE", NO_ANCESTOR, NO_ANCESTOR, Instant.now()));
    }

    public String getDefaultBranch() {
        return defaultBranch;
    }

    public synchronized List<Reference> getReferences() {
        return new ArrayList<>(references.values());
    }

    public synchronized Reference getReference(String name) {
        // A null name, as when the ref query parameter is absent, means the default branch; once
        // that branch is deleted, this also answers 404.
        Reference reference = references.get(name == null ? defaultBranch : name);
        if (reference == null) {
            throw new StoreException(404, "Reference '" + name + "' does not exist");
        }
        return reference;
    }

    /** Creates a reference at the given hash, or at the head of the default branch when no hash is given. */
    public synchronized Reference create(String name, ReferenceType type, String hash) {
        if (references.containsKey(name)) {
            throw new StoreException(409, "Reference '" + name + "' already exists");
        }
        // With no hash, the new reference starts at the default branch's current head. A given
        // hash must have a snapshot, so NO_ANCESTOR is accepted.
        String target = hash == null ? getReference(defaultBranch).hash() : checkHash(hash);
        return update(new Reference(name, type, target), "CREATE", NO_ANCESTOR);
    }

    public synchronized Reference assign(String name, String expectedHash, String hash) {
        Reference reference = expect(name, expectedHash);
        return update(new Reference(name, reference.type(), checkHash(hash)), "ASSIGN", reference.hash());
    }

    public synchronized void delete(String name, String expectedHash) {
        Reference reference = expect(name, expectedHash);
        // Only the name goes away; its commits and snapshots stay, so other references and assign
        // can still reach them.
        references.remove(name);
        refLog.add(new RefLogEntry(name, "DELETE", reference.hash(), NO_ANCESTOR, Instant.now()));
    }

    /** Commits the operations to a branch whose head is the expected hash, and answers the branch's new head. */
    public synchronized Reference commit(String branch, String expectedHash, CommitRequest request) {
        Reference reference = expect(branch, expectedHash);
        // Checked after expect, so a tag with a stale expected hash answers 409, not 400.
        if (reference.type() != ReferenceType.BRANCH) {
            throw new StoreException(400, "Reference '" + branch + "' is not a branch");
        }
        // A copy, so the parent's snapshot stays unchanged for every reference still pointing at
        // it.
        Map<ContentKey, Map<String, Object>> next = new LinkedHashMap<>(contents.get(reference.hash()));
        // Operations apply in order, so a later one on the same key wins. Any type other than PUT
        // removes the key, and removing an absent key does nothing.
        for (Operation operation : request.operations()) {
            if (operation.type() == Operation.Type.PUT) {
                if (operation.content() == null) {
                    // Thrown before anything is stored, so a failed commit leaves the store as it
                    // was.
                    throw new StoreException(400, "A put of '" + operation.key() + "' needs a content");
                }
                next.put(operation.key(), operation.content());
            } else {
                next.remove(operation.key());
            }
        }
        CommitMeta meta = new CommitMeta(request.message(), request.author(), Instant.now());
        // The counter is raised before use, so the first commit mixes in 1. The parent hash, the
        // meta's string form, the operations and the counter are hashed into 64 lowercase hex
        // characters.
        String hash = hash(reference.hash() + meta + request.operations() + (++counter));
        commits.put(hash, new Commit(hash, reference.hash(), meta, List.copyOf(request.operations())));
        contents.put(hash, next);
        return update(new Reference(branch, ReferenceType.BRANCH, hash), "COMMIT", reference.hash());
    }

    /** The commits that lead to a reference's head, newest first. */
    public synchronized List<Commit> log(String name) {
        List<Commit> log = new ArrayList<>();
        // Follows parentHash links until a hash that has no commit. A reference created at another
        // branch's head shares that branch's history.
        for (Commit c = commits.get(getReference(name).hash()); c != null; c = commits.get(c.parentHash())) {
            log.add(c);
        }
        return log;
    }

    public synchronized List<ContentKey> keys(String name) {
        List<ContentKey> keys = new ArrayList<>(contents.get(getReference(name).hash()).keySet());
        keys.sort((a, b) -> a.toString().compareTo(b.toString()));
        return keys;
    }

    public synchronized Map<String, Object> content(String name, ContentKey key) {
        Map<String, Object> content = contents.get(getReference(name).hash()).get(key);
        if (content == null) {
            // getReference is called again so that the message shows the resolved name, which is
            // the default branch when name is null.
            throw new StoreException(404, "No content for key '" + key + "' at '" + getReference(name).name() + "'");
        }
        return content;
    }

    public synchronized List<ContentEntry> contents(String name, List<ContentKey> keys) {
        Map<ContentKey, Map<String, Object>> present = contents.get(getReference(name).hash());
        List<ContentEntry> entries = new ArrayList<>();
        for (ContentKey key : keys) {
            // Absent keys are skipped; a key listed twice yields two entries, in the order asked.
            if (present.containsKey(key)) {
                entries.add(new ContentEntry(key, present.get(key)));
            }
        }
        return entries;
    }

    public synchronized List<DiffEntry> diff(String from, String to) {
        Map<ContentKey, Map<String, Object>> left = contents.get(getReference(from).hash());
        Map<ContentKey, Map<String, Object>> right = contents.get(getReference(to).hash());
        // The sorted set merges both sides' keys by string form. For example, same, changed and
        // gone on the left and same, changed and new.key on the right give changed, gone, new.key,
        // same.
        TreeSet<String> names = new TreeSet<>();
        left.keySet().forEach(k -> names.add(k.toString()));
        right.keySet().forEach(k -> names.add(k.toString()));
        List<DiffEntry> diff = new ArrayList<>();
        for (String name : names) {
            // The lookups rely on ContentKey.of of a key's string form giving a key equal to the
            // stored one.
            ContentKey key = ContentKey.of(name);
            // A side without the key yields null, so an added or removed key is listed with null
            // on that side and an unchanged key is skipped.
            if (!Objects.equals(left.get(key), right.get(key))) {
                diff.add(new DiffEntry(key, left.get(key), right.get(key)));
            }
        }
        return diff;
    }

    /** The changes to references in the window [after, before], newest first; an absent bound leaves that side open. */
    public synchronized List<RefLogEntry> refLog(Instant after, Instant before) {
        List<RefLogEntry> entries = new ArrayList<>();
        for (RefLogEntry entry : refLog) {
            // Both bounds are inclusive; since the log is appended oldest first, reversing the
            // result below puts the newest first.
            if ((after == null || !entry.time().isBefore(after)) && (before == null || !entry.time().isAfter(before))) {
                entries.add(entry);
            }
        }
        Collections.reverse(entries);
        return entries;
    }

    private Reference expect(String name, String expectedHash) {
        Reference reference = getReference(name);
        // A null expectedHash never matches, so it also answers 409; an unknown name answers 404
        // from getReference first.
        if (!reference.hash().equals(expectedHash)) {
            throw new StoreException(409, "Expected hash '" + expectedHash + "' of '" + name + "' is not its current hash '"
                    + reference.hash() + "'");
        }
        return reference;
    }

    private String checkHash(String hash) {
        if (!contents.containsKey(hash)) {
            throw new StoreException(404, "Commit '" + hash + "' does not exist");
        }
        return hash;
    }

    private Reference update(Reference reference, String operation, String hashBefore) {
        references.put(reference.name(), reference);
        refLog.add(new RefLogEntry(reference.name(), operation, hashBefore, reference.hash(), Instant.now()));
        return reference;
    }

    private static String hash(String text) {
        try {
            return HexFormat.of().formatHex(MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8)));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
