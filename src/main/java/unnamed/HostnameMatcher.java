/*
 * Checks a server's hostname against the subject alternative names in its X.509 certificate.
 * verify accepts only ASCII hostnames and passes the first peer certificate to verifyHostname.
 * verifyHostname compares IP literals with IP-address entries in canonical form, and DNS names
 * with DNS entries after lower-casing and adding a trailing dot, allowing one leading "*."
 * wildcard. getSubjectAltNames pulls the entries of one type, and isAscii decides whether
 * lower-casing applies and whether verify proceeds at all.
 */
package unnamed;

import java.security.cert.Certificate;
import java.security.cert.CertificateParsingException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLException;
import javax.net.ssl.SSLSession;

public final class HostnameMatcher implements HostnameVerifier {
    /**
     * The matcher keeps no state, so the one shared instance serves every caller.
     */
    public static final HostnameMatcher INSTANCE = new HostnameMatcher();

    /**
     * Returns the string values of every alternative-name entry whose type code equals the given
     * type, in certificate order, or an empty list when there are none or the certificate cannot
     * be parsed.
     */
    public static List<String> getSubjectAltNames(X509Certificate x509Certificate, int type) {
        try {
            Collection<List<?>> subjectAlternativeNames = x509Certificate.getSubjectAlternativeNames();
            if (subjectAlternativeNames != null) {
                ArrayList arrayList = new ArrayList();
                for (List<?> list : subjectAlternativeNames) {
                    // Each entry is a list whose first item is the Integer type code and whose
                    // second item is the value; shorter lists and null lists are skipped.
                    if (list != null && list.size() >= 2 && ComposeHelpersKt.areEqual(list.get(0), Integer.valueOf(type))) {
                        Object value = list.get(1);
                        if (value == null) {
                            continue;
                        } else {
                            arrayList.add((String) value);
                        }
                    }
                }
                return arrayList;
            }
        } catch (CertificateParsingException unused) {
        }
        // A certificate without the extension and a parse failure both end here with the shared
        // empty list.
        return EmptyItems.INSTANCE;
    }

    // True when the UTF-8 length equals the char count, i.e. the string is pure ASCII.
    public static boolean isAscii(String str) {
        int length = str.length();
        int endIndex = str.length();
        if (endIndex >= 0) {
            if (endIndex <= str.length()) {
                long utf8Size = 0;
                int index = 0;
                while (index < endIndex) {
                    char charAt = str.charAt(index);
                    // Each char below 128 adds one byte, so the total equals the char count only
                    // when every char is ASCII; "é" has length 1 but counts 2 bytes, giving false.
                    if (charAt < 128) {
                        utf8Size++;
                    } else {
                        long byteCount;
                        if (charAt < 2048) {
                            byteCount = 2;
                        } else if (charAt < 55296 || charAt > 57343) {
                            byteCount = 3;
                        } else {
                            int next = index + 1;
                            char low;
                            if (next < endIndex) {
                                low = str.charAt(next);
                            } else {
                                low = 0;
                            }
                            // A high surrogate followed by a low surrogate is one code point of 4
                            // bytes, and both chars are consumed.
                            if (charAt <= 56319 && low >= 56320 && low <= 57343) {
                                utf8Size += 4;
                                index += 2;
                                continue;
                            }
                            // A surrogate without its partner is counted as a single byte and only
                            // that char is consumed.
                            utf8Size++;
                            index = next;
                            continue;
                        }
                        utf8Size += byteCount;
                    }
                    index++;
                }
                return length == ((int) utf8Size);
            }
            StringBuilder message = ErrorMessages.startMessage("endIndex > string.length: ", endIndex, " > ");
            message.append(str.length());
            throw new IllegalArgumentException(message.toString().toString());
        }
        Errors.logError(ErrorMessages.formatMessage("endIndex < beginIndex: ", endIndex, " < 0"));
        return false;
    }

    /**
     * Returns true when some alternative name of the matching type fits the host; an empty name
     * list always gives false.
     */
    public static boolean verifyHostname(String str, X509Certificate x509Certificate) {
        str.getClass();
        if (HostPatterns.IP_ADDRESS.matches(str)) {
            String canonicalHost = HostNames.toCanonicalHost(str);
            // Type 7 entries are IP addresses; both sides are canonicalised, so different
            // spellings of the same address compare equal.
            List<String> ipNames = getSubjectAltNames(x509Certificate, 7);
            if (ipNames.isEmpty()) {
                return false;
            }
            Iterator<String> iterator = ipNames.iterator();
            do {
                if (!iterator.hasNext()) {
                    return false;
                }
            } while (!ComposeHelpersKt.areEqual(canonicalHost, HostNames.toCanonicalHost(iterator.next())));
        } else {
            // Only ASCII hosts are lower-cased with Locale.US, which keeps the comparison
            // independent of the default locale.
            if (isAscii(str)) {
                str = str.toLowerCase(Locale.US);
            }
            // Type 2 entries are DNS names.
            List<String> dnsNames = getSubjectAltNames(x509Certificate, 2);
            if (dnsNames.isEmpty()) {
                return false;
            }
            Iterator<String> iterator = dnsNames.iterator();
            boolean matches;
            do {
                if (!iterator.hasNext()) {
                    return false;
                }
                String pattern = iterator.next();
                // Empty names, names starting with "." and names ending with ".." are rejected on
                // either side, and those patterns count as no match.
                if (str.length() != 0 && !StringMatchers.startsWith(str, ".", false) && !StringMatchers.endsWith(str, "..", false)
                        && pattern != null && pattern.length() != 0
                        && !StringMatchers.startsWith(pattern, ".", false) && !StringMatchers.endsWith(pattern, "..", false)) {
                    String host;
                    // Adding a trailing dot to both host and pattern makes "a.b" and "a.b."
                    // compare equal.
                    if (!StringMatchers.endsWith(str, ".", false)) {
                        host = str.concat(".");
                    } else {
                        host = str;
                    }
                    if (!StringMatchers.endsWith(pattern, ".", false)) {
                        pattern = pattern.concat(".");
                    }
                    if (isAscii(pattern)) {
                        pattern = pattern.toLowerCase(Locale.US);
                    }
                    // A pattern without "*" must equal the host exactly.
                    if (!StringSearch.contains(pattern, "*", false)) {
                        matches = host.equals(pattern);
                        continue;
                    }
                    // Only a single leading "*." wildcard covering one label is accepted.
                    if (StringMatchers.startsWith(pattern, "*.", false) && StringSearch.indexOf(pattern, '*', 1, 4) == -1
                            && host.length() >= pattern.length() && !"*.".equals(pattern)) {
                        // Dropping the "*" leaves a suffix that starts with a dot, such as ".b.c."
                        // from "*.b.c.".
                        String suffix = pattern.substring(1);
                        if (StringMatchers.endsWith(host, suffix, false)) {
                            int prefixLength = host.length() - suffix.length();
                            if (prefixLength <= 0) {
                                matches = true;
                                continue;
                            }
                            // For host "a.b.c." and pattern "*.b.c." the prefix "a" has length 1
                            // and the search starts at index 0, finding no dot, so it matches; for
                            // "x.a.b.c." the prefix "x.a" contains a dot, so it does not.
                            prefixLength--;
                            if (StringSearch.lastIndexOf(host, '.', prefixLength, 4) == -1) {
                                matches = true;
                                continue;
                            }
                        }
                    }
                }
                matches = false;
            } while (!matches);
        }
        return true;
    }

    @Override
    public final boolean verify(String str, SSLSession session) {
        str.getClass();
        session.getClass();
        // Non-ASCII hostnames are refused before any certificate is read.
        if (isAscii(str)) {
            try {
                // Only the first peer certificate is checked, and it is assumed to be an
                // X509Certificate.
                Certificate certificate = session.getPeerCertificates()[0];
                certificate.getClass();
                return verifyHostname(str, (X509Certificate) certificate);
            } catch (SSLException unused) {
                return false;
            }
        }
        return false;
    }
}
