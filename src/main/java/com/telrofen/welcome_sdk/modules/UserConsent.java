/*
 * Holds the title and body text of a consent screen and checks where that screen sits in the
 * module list. The constructor is package-private, so outside code uses the nested Builder: set
 * the title and content in either order, then call build(), which passes the current values to a
 * new UserConsent. The getters, the setters and the verify method also update static counters
 * modulo 128 and branch on their parity.
 */
package com.telrofen.welcome_sdk.modules;

import com.telrofen.welcome_sdk.modules.exceptions.ModuleConfigurationException;

import java.util.List;

public class UserConsent extends BaseModule {
    // Counters driving the opaque control-flow checks
    private static int primaryCounter = 1;
    private static int secondaryCounter;
    private String content;
    private String title;

    /**
     * Values are stored as given, so a builder field that was never set arrives here as null.
     */
    UserConsent(String title, String content) {
        super(Modules.USER_CONSENT);
        this.title = title;
        this.content = content;
    }

    public String getTitle() {
        int next = primaryCounter + 37;
        secondaryCounter = next % 128;
        // Parity is taken before the read; with primaryCounter at 1, next is 38, the parity is 0,
        // and the title is returned.
        int parity = next % 2;
        String value = this.title;
        if (parity != 0) {
            int ignoredDivision = 18 / 0;
        }
        return value;
    }

    public String getContent() {
        int counter = primaryCounter;
        int next = counter + 15;
        secondaryCounter = next % 128;
        // With primaryCounter at 1, next is 16 and then counter becomes 42; both are even, so
        // neither branch fires and the content is returned.
        if (next % 2 != 0) {
            throw null;
        }
        String value = this.content;
        counter += 41;
        secondaryCounter = counter % 128;
        if (counter % 2 != 0) {
            throw null;
        }
        return value;
    }

    @Override
    public void verifyConfiguration(List<Modules> list) throws ModuleConfigurationException {
        int next = secondaryCounter + 19;
        primaryCounter = next % 128;
        verifyAddAndProcessDataNotAfterApprove(list);
        // With secondaryCounter at its initial 0, after is 69, which is odd, so the method returns
        // normally once the single base-class check passes.
        int after = secondaryCounter + 69;
        primaryCounter = after % 128;
        if (after % 2 == 0) {
            throw null;
        }
    }

    /**
     * The Builder keeps its own pair of static counters, separate from the outer class's fields of
     * the same names.
     */
    public static final class Builder {
        // Counters driving the opaque control-flow checks
        private static int secondaryCounter;
        private static int primaryCounter = 1;
        private String content;
        private String title;

        public final Builder setTitle(String title) {
            int next = primaryCounter + 15;
            int stored = secondaryCounter = next % 128;
            this.title = title;
            int after = stored + 103;
            primaryCounter = after % 128;
            // With the Builder's primaryCounter at 1, stored is 16 and after is 119, which is odd,
            // so the builder is returned for chaining.
            if (after % 2 == 0) {
                ((Object) null).hashCode();
                throw null;
            }
            return this;
        }

        public final Builder setContent(String content) {
            int next = primaryCounter + 21;
            secondaryCounter = next % 128;
            // Both branches store the same value; with primaryCounter at 1, next is 22, so the
            // else branch runs.
            if (next % 2 != 0) {
                this.content = content;
                int ignoredDivision = 84 / 0;
            } else {
                this.content = content;
            }
            return this;
        }

        public final UserConsent build() {
            // The consent object is created before the counter check and takes whatever title and
            // content were last set.
            UserConsent userConsent = new UserConsent(this.title, this.content);
            int next = primaryCounter + 29;
            secondaryCounter = next % 128;
            if (next % 2 != 0) {
                int ignoredDivision = 25 / 0;
            }
            return userConsent;
        }
    }
}
