/*
 * Collects the fields of a SettingsMessage and turns them into messages. create seeds the
 * defaults, mergeFrom parses input and merges it, mergeFromMessage folds in another message, and
 * buildPartial or build takes a snapshot of the current state. Two bit sets drive this: the
 * builder's bits record which optional fields are present and which lists it owns privately, while
 * a message's bits record presence only, in a packed layout. Built messages share lists with the
 * builder, so a list may be appended to only while its ownership bit is set.
 */
package unnamed;

import okio.Options;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class SettingsBuilder extends AbstractBuilder {
    public List requiredList;
    public Options defaultValue;
    public int count;
    public List optionalList;
    public List extraList;
    public List tagList;
    public Policy policy;
    public List itemList;
    public Extension extension;
    /**
     * Presence bits are 1, 2, 4, 8 and 16 for majorVersion, minorVersion, patchVersion, prefix and
     * flags, plus 64 defaultValue, 128 count, 2048 policy and 8192 extension. Ownership bits are
     * 32 requiredList, 256 optionalList, 512 extraList, 1024 tagList and 4096 itemList.
     */
    public int bits;
    public int majorVersion;
    public int minorVersion;
    public int patchVersion;
    public Options prefix;
    public int flags;

    public static SettingsBuilder create() {
        SettingsBuilder settingsBuilder = new SettingsBuilder();
        // These defaults are stored without setting presence bits. A fresh builder therefore puts
        // 6 and 6 into buildPartial's message while that message still reports both fields as
        // absent.
        settingsBuilder.majorVersion = 6;
        settingsBuilder.minorVersion = 6;
        Options options = Options.DEFAULT_INSTANCE;
        settingsBuilder.prefix = options;
        // Every list starts as the shared empty list with its ownership bit clear. The first merge
        // then either adopts the incoming list or copies the existing one before appending.
        List list = Collections.EMPTY_LIST;
        settingsBuilder.requiredList = list;
        settingsBuilder.defaultValue = options;
        settingsBuilder.optionalList = list;
        settingsBuilder.extraList = list;
        settingsBuilder.tagList = list;
        settingsBuilder.policy = Policy.DEFAULT_INSTANCE;
        settingsBuilder.itemList = list;
        settingsBuilder.extension = Extension.DEFAULT_INSTANCE;
        return settingsBuilder;
    }

    @Override
    public final BuiltMessage build() {
        SettingsMessage buildPartial = buildPartial();
        // buildPartial skips this check; only build rejects an incomplete message, by throwing
        // UninitializedException.
        if (buildPartial.isInitialized()) {
            return buildPartial;
        }
        throw new UninitializedException();
    }

    @Override
    public final Object clone() {
        SettingsBuilder settingsBuilder = create();
        // Cloning goes through buildPartial, which also freezes this builder's owned lists. After
        // a clone, both builders copy a list before their next append to it.
        settingsBuilder.mergeFromMessage(buildPartial());
        return settingsBuilder;
    }

    @Override
    public final MessageBuilder mergeFrom(CodedInput codedInput, ExtensionLookup extensionLookup) throws ParseError {
        SettingsMessage settingsMessage;
        SettingsMessage settingsMessage2 = null;
        try {
            try {
                // The getClass call only null-checks PARSER; the SettingsMessage constructor reads
                // the input itself.
                SettingsMessage.PARSER.getClass();
                settingsMessage = new SettingsMessage(codedInput, extensionLookup);
            } catch (ParseError e) {
                // A ParseError carries the partly parsed message, and the outer handler merges it
                // before rethrowing. Any other failure leaves settingsMessage2 null, so nothing is
                // merged.
                settingsMessage2 = (SettingsMessage) e.unfinishedMessage;
                throw e;
            }
        } catch (Throwable th) {
            // Keep whatever was parsed before the failure
            if (settingsMessage2 != null) {
                mergeFromMessage(settingsMessage2);
            }
            throw th;
        }
        mergeFromMessage(settingsMessage);
        return this;
    }

    @Override
    public final MessageBuilder mergeFromOther(BaseMessage message) {
        mergeFromMessage((SettingsMessage) message);
        return this;
    }

    public final SettingsMessage buildPartial() {
        SettingsMessage settingsMessage = new SettingsMessage(this);
        int i = this.bits;
        // Message bits are packed differently from builder bits. Builder bits 1 to 16 copy
        // straight across, 64 becomes 32, 128 becomes 64, 2048 becomes 128 and 8192 becomes 256,
        // and the ownership bits have no message counterpart. Example: builder bits 8 | 64 | 2048
        // give message bits 8 | 32 | 128.
        int i2 = (i & 1) == 1 ? 1 : 0;
        settingsMessage.majorVersion = this.majorVersion;
        if ((i & 2) == 2) {
            i2 |= 2;
        }
        settingsMessage.minorVersion = this.minorVersion;
        if ((i & 4) == 4) {
            i2 |= 4;
        }
        settingsMessage.patchVersion = this.patchVersion;
        if ((i & 8) == 8) {
            i2 |= 8;
        }
        settingsMessage.prefix = this.prefix;
        if ((i & 16) == 16) {
            i2 |= 16;
        }
        settingsMessage.flags = this.flags;
        // Handing an owned list to the message wraps it as unmodifiable and clears its ownership
        // bit. Builder and message then share one read-only list, and a later merge copies it
        // before appending.
        if ((i & 32) == 32) {
            this.requiredList = Collections.unmodifiableList(this.requiredList);
            int i3 = this.bits & (-33);
            this.bits = i3;
            i = i3;
        }
        settingsMessage.requiredList = this.requiredList;
        if ((i & 64) == 64) {
            i2 |= 32;
        }
        settingsMessage.defaultValue = this.defaultValue;
        if ((i & 128) == 128) {
            i2 |= 64;
        }
        settingsMessage.count = this.count;
        if ((i & 256) == 256) {
            this.optionalList = Collections.unmodifiableList(this.optionalList);
            i &= -257;
            this.bits = i;
        }
        settingsMessage.optionalList = this.optionalList;
        if ((i & 512) == 512) {
            this.extraList = Collections.unmodifiableList(this.extraList);
            i &= -513;
            this.bits = i;
        }
        settingsMessage.extraList = this.extraList;
        if ((i & 1024) == 1024) {
            this.tagList = Collections.unmodifiableList(this.tagList);
            i &= -1025;
            this.bits = i;
        }
        settingsMessage.tagList = this.tagList;
        if ((i & 2048) == 2048) {
            i2 |= 128;
        }
        settingsMessage.policy = this.policy;
        if ((i & 4096) == 4096) {
            this.itemList = Collections.unmodifiableList(this.itemList);
            this.bits &= -4097;
        }
        settingsMessage.itemList = this.itemList;
        if ((i & 8192) == 8192) {
            i2 |= 256;
        }
        settingsMessage.extension = this.extension;
        settingsMessage.bits = i2;
        return settingsMessage;
    }

    public final void mergeFromMessage(SettingsMessage settingsMessage) {
        // Merging the default instance does nothing, and the test is by identity, so its
        // extensions and unknown fields are skipped too.
        if (settingsMessage == SettingsMessage.DEFAULT_INSTANCE) {
            return;
        }
        int i = settingsMessage.bits;
        if ((i & 1) == 1) {
            // A scalar field overwrites the builder's value and sets its presence bit only when
            // the incoming message marks it present.
            this.bits |= 1;
            this.majorVersion = settingsMessage.majorVersion;
        }
        if ((i & 2) == 2) {
            this.bits |= 2;
            this.minorVersion = settingsMessage.minorVersion;
        }
        if ((i & 4) == 4) {
            this.bits |= 4;
            this.patchVersion = settingsMessage.patchVersion;
        }
        if ((i & 8) == 8) {
            Options options = settingsMessage.prefix;
            Options options2 = this.prefix;
            Options options3 = Options.DEFAULT_INSTANCE;
            // The incoming sub-message replaces the builder's value when the builder has none or
            // holds the default instance. Otherwise the two are merged field by field through a
            // new OptionsBuilder, and the partial result is kept.
            if ((this.bits & 8) != 8 || options2 == options3) {
                this.prefix = options;
            } else {
                OptionsBuilder newBuilder = Options.newBuilder(options2);
                newBuilder.mergeFromMessage(options);
                this.prefix = newBuilder.buildPartial();
            }
            this.bits |= 8;
        }
        if ((settingsMessage.bits & 16) == 16) {
            this.bits |= 16;
            this.flags = settingsMessage.flags;
        }
        List list = settingsMessage.requiredList;
        if (!list.isEmpty()) {
            // An empty incoming list changes nothing. When the builder's list is empty, it adopts
            // the incoming list by reference with ownership cleared, so that list is copied before
            // any later append.
            if (this.requiredList.isEmpty()) {
                this.requiredList = list;
                this.bits &= -33;
            } else {
                // Example: the builder's requiredList is [a] and not owned, and the incoming list
                // is [b]. [a] is copied into a new ArrayList, bit 32 is set, and addAll leaves [a,
                // b] without changing either source list.
                if ((this.bits & 32) != 32) {
                    this.requiredList = new ArrayList(this.requiredList);
                    this.bits |= 32;
                }
                this.requiredList.addAll(list);
            }
        }
        // Incoming message bit 32 (defaultValue) sets builder bit 64, following the same packed
        // mapping as count, policy and extension below.
        if ((settingsMessage.bits & 32) == 32) {
            Options options4 = settingsMessage.defaultValue;
            Options options5 = this.defaultValue;
            Options options6 = Options.DEFAULT_INSTANCE;
            if ((this.bits & 64) != 64 || options5 == options6) {
                this.defaultValue = options4;
            } else {
                OptionsBuilder newBuilder2 = Options.newBuilder(options5);
                newBuilder2.mergeFromMessage(options4);
                this.defaultValue = newBuilder2.buildPartial();
            }
            this.bits |= 64;
        }
        if ((settingsMessage.bits & 64) == 64) {
            this.bits |= 128;
            this.count = settingsMessage.count;
        }
        List list2 = settingsMessage.optionalList;
        if (!list2.isEmpty()) {
            if (this.optionalList.isEmpty()) {
                this.optionalList = list2;
                this.bits &= -257;
            } else {
                if ((this.bits & 256) != 256) {
                    this.optionalList = new ArrayList(this.optionalList);
                    this.bits |= 256;
                }
                this.optionalList.addAll(list2);
            }
        }
        List list3 = settingsMessage.extraList;
        if (!list3.isEmpty()) {
            if (this.extraList.isEmpty()) {
                this.extraList = list3;
                this.bits &= -513;
            } else {
                if ((this.bits & 512) != 512) {
                    this.extraList = new ArrayList(this.extraList);
                    this.bits |= 512;
                }
                this.extraList.addAll(list3);
            }
        }
        List list4 = settingsMessage.tagList;
        if (!list4.isEmpty()) {
            if (this.tagList.isEmpty()) {
                this.tagList = list4;
                this.bits &= -1025;
            } else {
                if ((this.bits & 1024) != 1024) {
                    this.tagList = new ArrayList(this.tagList);
                    this.bits |= 1024;
                }
                this.tagList.addAll(list4);
            }
        }
        if ((settingsMessage.bits & 128) == 128) {
            Policy policy2 = settingsMessage.policy;
            Policy policy3 = this.policy;
            Policy policy4 = Policy.DEFAULT_INSTANCE;
            if ((this.bits & 2048) != 2048 || policy3 == policy4) {
                this.policy = policy2;
            } else {
                PolicyBuilder newBuilder3 = Policy.newBuilder(policy3);
                newBuilder3.mergeFrom(policy2);
                this.policy = newBuilder3.buildPartial();
            }
            this.bits |= 2048;
        }
        List list5 = settingsMessage.itemList;
        if (!list5.isEmpty()) {
            if (this.itemList.isEmpty()) {
                this.itemList = list5;
                this.bits &= -4097;
            } else {
                if ((this.bits & 4096) != 4096) {
                    this.itemList = new ArrayList(this.itemList);
                    this.bits |= 4096;
                }
                this.itemList.addAll(list5);
            }
        }
        if ((settingsMessage.bits & 256) == 256) {
            Extension extension = settingsMessage.extension;
            Extension extension2 = this.extension;
            Extension extension3 = Extension.DEFAULT_INSTANCE;
            if ((this.bits & 8192) != 8192 || extension2 == extension3) {
                this.extension = extension;
            } else {
                // Unlike the other sub-messages, extension is rebuilt from a fresh
                // ExtensionBuilder seeded with an empty item list. The builder's value is merged
                // first, then the incoming one, and the result comes from build rather than
                // buildPartial.
                ExtensionBuilder extensionBuilder = new ExtensionBuilder((byte) 0);
                extensionBuilder.items = Collections.EMPTY_LIST;
                extensionBuilder.mergeFrom(extension2);
                extensionBuilder.mergeFrom(extension);
                this.extension = extensionBuilder.build();
            }
            this.bits |= 8192;
        }
        // Extensions and unknown fields are merged last, whatever presence bits the message
        // carried.
        mergeExtensionsFrom(settingsMessage);
        this.unknownFields = this.unknownFields.mergeFrom(settingsMessage.unknownFields);
    }
}
