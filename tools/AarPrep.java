/*
 * Parses the command line into the shared static opt map that every later step reads, then runs
 * its steps in a fixed order: filtering the source tree, unpacking AARs, extracting their jars,
 * building resources, writing the test config. On-disk marker files (.unpacked stamps, .classes-*
 * marks, the apk's own timestamp) carry state between runs, so each step redoes work only when its
 * inputs are newer. The resource step is a pipeline: collect macros from all libraries, rewrite
 * each res tree through copyFixed, pin numeric ids with publicIds, scan the rewritten trees for
 * framework references, build a stub package for those aapt cannot resolve, and call aapt once.
 */
import java.io.*;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * Android build step without Gradle, run by the pom (exec-maven-plugin) as `java AarPrep.java --opt value ...`.
 * Plain JDK 11+, no dependencies; needs Debian's `aapt` (v1) and `android-framework-res`.
 *
 *  1. unzips every AAR in --aars DIR to --out DIR/NAME/ (again only when that AAR file changed);
 *  2. unzips each AAR's classes.jar and libs/*.jar into --classes DIR (target/classes: on every class path);
 *  3. with --manifest: copies each AAR's res/ to OUT/_res/NAME/res, rewritten for aapt 1
 *     (aapt2-only forms: <macro> + @macro/ refs, <id name>, an attr twice in one styleable,
 *     android:attr re-declared with a format, <dimen>30%</dimen>, @id/ forward refs);
 *     builds a stub package "android" (id 0x01) holding the public framework resources that the
 *     resources use but framework-res.apk (API 29) lacks, at their real IDs read from android.R$*
 *     in --android-jar; then runs aapt package -m (R.java for the app and, via --extra-packages,
 *     every AAR package) -F resources.ap_, app res first, then each AAR's res. Skipped if up to date.
 *  4. with --test-config: writes Robolectric's com/android/tools/test_config.properties.
 */
public class AarPrep {
    /**
     * Option name without its leading "--" mapped to the value that followed it; filled once in
     * main and read by every step.
     */
    static final Map<String, String> opt = new HashMap<>();
    static final Pattern MACRO = Pattern.compile("<macro\\s+name=\"([^\"]+)\"\\s*>(.*?)</macro>\\s*", Pattern.DOTALL);
    static final Pattern MACRO_REF = Pattern.compile("@macro/([A-Za-z0-9_.]+)");
    static final Pattern ID_TAG = Pattern.compile("<id\\s+name=\"([^\"]+)\"\\s*/>");
    static final Pattern ID_TAG2 = Pattern.compile("<id\\s+name=\"([^\"]+)\"\\s*>\\s*</id>");
    static final Pattern STYLEABLE = Pattern.compile("(<declare-styleable\\b[^>]*>)(.*?)(</declare-styleable>)", Pattern.DOTALL);
    static final Pattern ATTR_EL = Pattern.compile("<attr\\b[^>]*?\\bname=\"([^\"]+)\"[^>]*?(?:/>|>.*?</attr>)", Pattern.DOTALL);
    static final Pattern FORMAT_ATTR = Pattern.compile("\\s+format=\"[^\"]*\"");
    static final Pattern DIMEN_FRACTION = Pattern.compile("<dimen\\s+name=\"([^\"]+)\"\\s*>\\s*([-0-9.]+%p?)\\s*</dimen>");
    static final Pattern PKG = Pattern.compile("\\spackage=\"([^\"]+)\"");

    public static void main(String[] args) throws Exception {
        // Arguments are taken in pairs, so a trailing option with no value is dropped; for example
        // "--aars lib" becomes opt aars=lib.
        for (int i = 0; i + 1 < args.length; i += 2) opt.put(args[i].replaceFirst("^--", ""), args[i + 1]);
        // Runs first and only with --sources; the same option later also enables publicIds inside
        // aapt.
        if (opt.containsKey("sources")) syncSources();
        Path aars = Paths.get(opt.get("aars"));
        Path out = Paths.get(opt.get("out"));
        Files.createDirectories(out);
        List<Path> libs = new ArrayList<>();
        if (Files.isDirectory(aars)) {
            try (Stream<Path> s = Files.list(aars)) {
                // Sorted so the library order, and with it the -S and --extra-packages order given
                // to aapt, is the same on every run.
                for (Path aar : s.filter(p -> p.toString().endsWith(".aar")).sorted().collect(Collectors.toList())) {
                    String name = aar.getFileName().toString().replaceFirst("\\.aar$", "");
                    Path dir = out.resolve(name);
                    Path stamp = dir.resolve(".unpacked");
                    // The stamp records size and modification time, for example
                    // "48213:1700000000000"; any change to either makes the AAR count as changed.
                    String id = Files.size(aar) + ":" + Files.getLastModifiedTime(aar).toMillis();
                    if (!Files.exists(stamp) || !read(stamp).equals(id)) {   // a new AAR, or another version of it
                        // Wipes the old unpacked tree first so files dropped from a newer AAR do
                        // not linger.
                        deleteTree(dir);
                        unzip(aar, dir, e -> true);
                        // Written only after a full unzip, so an interrupted unzip leaves no stamp
                        // and is redone next run.
                        Files.writeString(stamp, id);
                    }
                    libs.add(dir);
                }
            }
        }
        if (opt.containsKey("classes")) {
            Path classes = Paths.get(opt.get("classes"));
            Files.createDirectories(classes);
            for (Path lib : libs) {
                // The marker name carries a hash of the absolute classes path, so extracting into
                // a different --classes directory is tracked separately.
                Path mark = lib.resolve(".classes-" + Integer.toHexString(classes.toAbsolutePath().toString().hashCode()));
                // Skips a library whose marker is at least as new as its .unpacked stamp, but only
                // while classes/META-INF still exists; a cleaned classes directory loses META-INF
                // and forces re-extraction.
                if (Files.exists(mark) && Files.getLastModifiedTime(mark).compareTo(Files.getLastModifiedTime(lib.resolve(".unpacked"))) >= 0
                        && Files.exists(classes.resolve("META-INF"))) continue;
                List<Path> jars = new ArrayList<>();
                if (Files.exists(lib.resolve("classes.jar"))) jars.add(lib.resolve("classes.jar"));
                if (Files.isDirectory(lib.resolve("libs")))
                    try (Stream<Path> s = Files.list(lib.resolve("libs"))) { s.filter(p -> p.toString().endsWith(".jar")).forEach(jars::add); }
                // Every jar goes into one shared directory; the manifests and multi-release
                // META-INF/versions trees are left out, and a later jar overwrites a same-named
                // class from an earlier one.
                for (Path jar : jars) unzip(jar, classes, e -> !e.equals("META-INF/MANIFEST.MF") && !e.startsWith("META-INF/versions/"));
                // Created even when no jar brought a META-INF, because the skip test above relies
                // on it existing.
                Files.createDirectories(classes.resolve("META-INF"));
                // Written last, after all jars of this library were extracted.
                Files.write(mark, new byte[0]);
            }
        }
        // Needs --apk, --gen, --res and --framework besides --manifest.
        if (opt.containsKey("manifest")) aapt(libs, out);
        if (opt.containsKey("test-config")) {
            // read by Robolectric (4.18.1: DefaultManifestFactory) from the test class path
            Path cfg = Paths.get(opt.get("test-config"));
            Files.createDirectories(cfg.getParent());
            Files.writeString(cfg, "android_merged_manifest=" + Paths.get(opt.get("test-manifest")).toAbsolutePath() + "\n"
                    + "android_resource_apk=" + Paths.get(opt.get("test-apk")).toAbsolutePath() + "\n"
                    + "android_custom_package=" + opt.get("test-package") + "\n");
        }
    }

    // ---------------------------------------------------------------- sources

    /** Copies --sources to --sources-out less the files --left-out names (one path a line, relative to the
     *  project, '#' comments), touching only changed files, so that kotlinc and javac see one filtered tree. */
    static void syncSources() throws IOException {
        // Both --sources-out and --left-out must be given whenever --sources is.
        Path src = Paths.get(opt.get("sources")), dst = Paths.get(opt.get("sources-out"));
        Path list = Paths.get(opt.get("left-out"));
        Set<String> out = new HashSet<>();
        if (Files.exists(list))
            for (String l : Files.readAllLines(list)) {
                // Strips a trailing # comment, so a line holding only a comment becomes empty and
                // is skipped.
                l = l.replaceFirst("#.*", "").trim();
                // Paths may be written from the project root; the src/main/java/ prefix is removed
                // so they compare against paths relative to --sources.
                if (!l.isEmpty()) out.add(l.replaceFirst("^src/main/java/", ""));
            }
        Set<Path> keep = new HashSet<>();
        int n = 0;
        try (Stream<Path> s = Files.walk(src)) {
            for (Path p : s.filter(Files::isRegularFile).collect(Collectors.toList())) {
                // Separators are normalised to '/' so the comparison with the list also works on
                // Windows.
                String rel = src.relativize(p).toString().replace('\\', '/');
                if (out.contains(rel)) continue;
                Path t = dst.resolve(rel);
                keep.add(t);
                n++;
                // A target counts as unchanged when size and modification time both match;
                // COPY_ATTRIBUTES below keeps the source time, which makes this match on the next
                // run.
                if (Files.exists(t) && Files.size(t) == Files.size(p)
                        && Files.getLastModifiedTime(t).equals(Files.getLastModifiedTime(p))) continue;
                Files.createDirectories(t.getParent());
                Files.copy(p, t, StandardCopyOption.REPLACE_EXISTING, StandardCopyOption.COPY_ATTRIBUTES);
            }
        }
        // Deletes every file in the output tree that no longer has a kept source, covering both
        // newly left-out and removed files; empty directories stay.
        if (Files.exists(dst))
            try (Stream<Path> s = Files.walk(dst)) {
                for (Path p : s.filter(Files::isRegularFile).collect(Collectors.toList())) if (!keep.contains(p)) Files.delete(p);
            }
        System.out.println("[AarPrep] sources: " + n + " files compiled, " + out.size() + " left out (" + list.getFileName() + ")");
    }

    // ---------------------------------------------------------------- resources

    static void aapt(List<Path> libs, Path out) throws Exception {
        String aapt = opt.getOrDefault("aapt", "aapt");
        Path apkOut = Paths.get(opt.get("apk"));
        // The up-to-date check runs only when both the apk and the generated-R directory exist, so
        // a missing output always forces a full build.
        if (Files.exists(apkOut) && Files.isDirectory(Paths.get(opt.get("gen")))) {
            long built = Files.getLastModifiedTime(apkOut).toMillis(), newest = 0;
            List<Path> inputs = new ArrayList<>(List.of(Paths.get(opt.get("manifest")), Paths.get(opt.get("res"))));
            if (opt.containsKey("assets")) inputs.add(Paths.get(opt.get("assets")));
            if (opt.containsKey("r-packages")) inputs.add(Paths.get(opt.get("r-packages")));
            for (Path lib : libs) inputs.add(lib.resolve(".unpacked"));
            // newestMtime includes directory times, so a file deleted from res/ still counts as a
            // change; the libraries count through their .unpacked stamps.
            for (Path in : inputs) newest = Math.max(newest, newestMtime(in));
            if (newest < built) { System.out.println("[AarPrep] resources up to date"); return; }
        }
        Path framework = Paths.get(opt.get("framework"));
        Path fixedRoot = out.resolve("_res");
        // The rewritten copies are rebuilt from scratch so that resources of removed AARs
        // disappear.
        deleteTree(fixedRoot);

        // macros from every library (aapt2 <macro>: textual substitution of @macro/NAME)
        Map<String, String> macros = new HashMap<>();
        // Gathered from all libraries before any copy is rewritten, because one library may use a
        // macro another defines; with the same name twice, the later library in sorted order wins.
        for (Path lib : libs) for (Path f : xmlFiles(lib.resolve("res"))) {
            if (!f.getParent().getFileName().toString().startsWith("values")) continue;
            Matcher m = MACRO.matcher(read(f));
            while (m.find()) macros.put(m.group(1), m.group(2).trim());
        }

        List<Path> resDirs = new ArrayList<>();
        List<String> packages = new ArrayList<>();
        // Kept first in resDirs so it is the first -S directory and the first tree scanned.
        Path appRes = fixedRoot.resolve("_app").resolve("res");   // the app's own res, with the same aapt 1 rewrites
        if (Files.isDirectory(Paths.get(opt.get("res")))) copyFixed(Paths.get(opt.get("res")), appRes, macros);
        resDirs.add(appRes);
        for (Path lib : libs) {
            Path mf = lib.resolve("AndroidManifest.xml");
            if (Files.exists(mf)) {
                Matcher m = PKG.matcher(read(mf));
                // Package names are kept once each, in first-seen order.
                if (m.find() && !packages.contains(m.group(1))) packages.add(m.group(1));
            }
            Path res = lib.resolve("res");
            if (!Files.isDirectory(res)) continue;
            Path fixed = fixedRoot.resolve(lib.getFileName()).resolve("res");
            copyFixed(res, fixed, macros);
            resDirs.add(fixed);
        }

        // Must run after every copyFixed: it scans the rewritten trees, where @id/ in layouts has
        // become @+id/, and writes public_ids.xml into the app copy.
        if (opt.containsKey("sources")) publicIds(Paths.get(opt.get("sources")), resDirs, appRes);

        // framework resources that aapt's -I does not know, taken from android.R$* of android-all
        Set<String> known = frameworkPublic(aapt, framework);
        Map<String, Set<String>> missing = new TreeMap<>();
        // Every referenced framework name absent from the framework's public set is recorded per
        // type; TreeMap keeps the summary and stub output sorted.
        for (Path r : resDirs) for (Path f : xmlFiles(r)) collectFrameworkRefs(read(f), known, missing);
        List<String> includes = new ArrayList<>(List.of("-I", framework.toString()));
        if (!missing.isEmpty()) {
            Path stubApk = buildStub(aapt, out.resolve("_android_stub"), missing);
            // buildStub returns null without --android-jar or when nothing resolved, and then only
            // framework-res is included.
            if (stubApk != null) { includes.add("-I"); includes.add(stubApk.toString()); }
        }

        Path gen = Paths.get(opt.get("gen"));
        Files.createDirectories(gen);
        List<String> cmd = new ArrayList<>(List.of(aapt, "package", "-f", "-m", "--auto-add-overlay",
                "-M", opt.get("manifest"), "-J", gen.toString(), "-F", opt.get("apk")));
        cmd.addAll(includes);
        // Each res tree is its own -S, in resDirs order; --auto-add-overlay lets the later ones
        // add resources the earlier ones lack.
        for (Path r : resDirs) { cmd.add("-S"); cmd.add(r.toString()); }
        if (opt.containsKey("assets") && Files.isDirectory(Paths.get(opt.get("assets")))) { cmd.add("-A"); cmd.add(opt.get("assets")); }
        if (opt.containsKey("r-packages") && Files.exists(Paths.get(opt.get("r-packages"))))
            for (String l : Files.readAllLines(Paths.get(opt.get("r-packages"))))   // the app's module R classes
                if (!l.isBlank() && !l.startsWith("#") && !packages.contains(l.trim())) packages.add(l.trim());
        // aapt writes an R class for each listed package as well as the manifest's package.
        if (!packages.isEmpty()) { cmd.add("--extra-packages"); cmd.add(String.join(":", packages)); }
        run(cmd);
        // The counts leave out the app's own res folder and add one for the manifest's package.
        System.out.println("[AarPrep] aapt: " + (resDirs.size() - 1) + " AAR res folders, R for " + (packages.size() + 1) + " packages; newer framework resources from android-all: "
                + missing.entrySet().stream().map(e -> e.getValue().size() + " " + e.getKey()).collect(Collectors.joining(", ")));
    }

    /**
     * Decimal ints from 2100000000 to 2199999999, the span that holds 0x7fTT0000-style ids; for
     * example 2131361792 is 0x7f0a0000, whose type byte 0x0a maps to "id".
     */
    static final Pattern LITERAL_ID = Pattern.compile("static\\s+final\\s+int\\s+([A-Za-z0-9_]+)\\s*=\\s*(21[0-9]{8})\\s*;");
    static final Pattern VALUE_RES = Pattern.compile("<(color|string|style|drawable|item)\\b([^>]*?)\\sname=\"([^\"]+)\"([^>]*)>");
    static final Pattern ITEM_TYPE = Pattern.compile("\\stype=\"([a-z]+)\"");
    static final Pattern ID_REF = Pattern.compile("@\\+id/([A-Za-z0-9_]+)");
    /** The type byte of the first commit's resource ids (0x7fTT0000). */
    static final Map<Integer, String> ID_TYPES = Map.of(0x06, "color", 0x08, "drawable", 0x09, "font",
            0x0a, "id", 0x0d, "layout", 0x13, "string", 0x14, "style");

    /**
     * The code's own id tables (ViewIds, Color2, StyleIds, ...) hold resource ids as numbers; each resource
     * they name that exists gets that number (a public.xml for aapt), so the numbers find their resources.
     */
    static void publicIds(Path sources, List<Path> resDirs, Path appRes) throws IOException {
        // Value-resource names are keyed with dots turned into underscores to match Java field
        // names; for example a style "Theme.App" is stored as style/Theme_App and maps back to
        // "Theme.App".
        Map<String, String> defined = new HashMap<>();   // "type/name_with_underscores" -> resource name
        Set<String> ids = new HashSet<>(), valueIds = new HashSet<>(), tableIds = new TreeSet<>();
        for (Path r : resDirs) for (Path f : xmlFiles(r)) {
            // Qualifiers are dropped from the directory name, so values-night is treated as
            // values.
            String dir = f.getParent().getFileName().toString().replaceFirst("-.*", ""), text = read(f);
            Matcher m = ID_REF.matcher(text);
            while (m.find()) ids.add(m.group(1));
            if (dir.equals("values")) {
                Matcher v = VALUE_RES.matcher(text);
                while (v.find()) {
                    String type = v.group(1);
                    if (type.equals("item")) {
                        // An <item> names its type in a type attribute, which may sit before or
                        // after name; an item without one is skipped.
                        Matcher t = ITEM_TYPE.matcher(v.group(2) + v.group(4));
                        if (!t.find()) continue;
                        type = t.group(1);
                    }
                    if (type.equals("id")) valueIds.add(v.group(3));
                    else defined.putIfAbsent(type + "/" + v.group(3).replace('.', '_'), v.group(3));
                }
            }
        }
        // Depth 2 covers res/TYPE-qualifier/file; every non-values file defines a resource of its
        // directory's type.
        for (Path r : resDirs) try (Stream<Path> s = Files.walk(r, 2)) {
            for (Path f : s.filter(Files::isRegularFile).collect(Collectors.toList())) {
                String dir = f.getParent().getFileName().toString().replaceFirst("-.*", "");
                if (dir.equals("values")) continue;
                // Strips the extension and a nine-patch ".9", so bg.9.png and bg.xml both give
                // "bg".
                String name = f.getFileName().toString().replaceFirst("(\\.9)?\\.[a-z]+$", "");
                defined.putIfAbsent(dir + "/" + name, name);
            }
        }
        ids.addAll(valueIds);
        // Ids from @+id references and from <item type="id"> become defined ids too, without
        // replacing an earlier mapping.
        for (String id : ids) defined.putIfAbsent("id/" + id, id);
        StringBuilder pub = new StringBuilder("<resources>\n");
        Set<Long> used = new HashSet<>();
        Set<String> named = new HashSet<>();
        int n = 0;
        try (Stream<Path> s = Files.walk(sources)) {
            for (Path f : s.filter(p -> p.toString().endsWith(".java")).sorted().collect(Collectors.toList())) {
                String text = read(f);
                // Cheap pre-check that skips files not containing "= 21" before running the regex.
                if (!text.contains("= 21")) continue;
                Matcher m = LITERAL_ID.matcher(text);
                while (m.find()) {
                    long value = Long.parseLong(m.group(2));
                    // Bits 16-23 give the type; for example 0x7f140000 gives 0x14, "style", so
                    // field Theme_App with that value yields a public style Theme.App at
                    // 0x7f140000.
                    String type = ID_TYPES.get((int) (value >> 16) & 0xff);
                    String name = type == null ? null : defined.get(type + "/" + m.group(1));
                    // Skipped when the type is unknown, the resource does not exist, the number is
                    // already taken, or the resource already has a number; files are visited
                    // sorted, so the first constant found wins.
                    if (name == null || !used.add(value) || !named.add(type + "/" + name)) continue;
                    // Ids that only exist through @+id in layouts are also declared below as id
                    // items in the same file as their public entry.
                    if (type.equals("id") && !valueIds.contains(name)) tableIds.add(name);
                    pub.append(String.format("  <public type=\"%s\" name=\"%s\" id=\"0x%08x\"/>%n", type, name, value));
                    n++;
                }
            }
        }
        // Without any matched constant no file is written, and aapt assigns all ids itself.
        if (n == 0) return;
        Files.createDirectories(appRes.resolve("values"));
        StringBuilder idItems = new StringBuilder();
        for (String id : tableIds) idItems.append("  <item type=\"id\" name=\"").append(id).append("\"/>\n");
        Files.writeString(appRes.resolve("values/public_ids.xml"), pub + idItems.toString() + "</resources>\n");
        System.out.println("[AarPrep] ids of the code's id tables: " + n + " resources keep their numbers");
    }

    static void copyFixed(Path src, Path dst, Map<String, String> macros) throws IOException {
        try (Stream<Path> s = Files.walk(src)) {
            for (Path p : s.collect(Collectors.toList())) {
                // The relative path is resolved as a string because src and dst may lie on
                // different file systems.
                Path t = dst.resolve(src.relativize(p).toString());
                if (Files.isDirectory(p)) { Files.createDirectories(t); continue; }
                // Non-XML files such as images are copied unchanged.
                if (!p.toString().endsWith(".xml")) { Files.copy(p, t, StandardCopyOption.REPLACE_EXISTING); continue; }
                String x = read(p), y = x;
                boolean values = p.getParent().getFileName().toString().startsWith("values");
                if (values) {
                    // Definitions are removed here since their text is substituted below through
                    // expandMacros.
                    y = MACRO.matcher(y).replaceAll("");
                    // Both the self-closing and the empty-body <id> form are rewritten to the item
                    // form aapt 1 accepts.
                    y = ID_TAG.matcher(y).replaceAll("<item type=\"id\" name=\"$1\"/>");
                    y = ID_TAG2.matcher(y).replaceAll("<item type=\"id\" name=\"$1\"/>");
                    y = dedupeStyleables(y);
                    // <dimen>30%</dimen>: aapt 1 wants a fraction said as such
                    y = DIMEN_FRACTION.matcher(y).replaceAll("<item name=\"$1\" type=\"dimen\" format=\"fraction\">$2</item>");
                }
                // Runs on every XML file, values and layouts alike.
                y = expandMacros(y, macros);
                // aapt 1 does not create ids on forward references from other files: make each @id/ a @+id/
                if (!values) y = y.replace("\"@id/", "\"@+id/");
                Files.write(t, y.getBytes(StandardCharsets.UTF_8));
            }
        }
    }

    static String expandMacros(String x, Map<String, String> macros) {
        // Repeats so a macro whose value names another macro is resolved too; an unknown name
        // stays as written, so the loop stops after ten rounds at most.
        for (int round = 0; round < 10 && x.contains("@macro/"); round++) {
            Matcher m = MACRO_REF.matcher(x);
            StringBuilder sb = new StringBuilder();
            while (m.find()) {
                String v = macros.get(m.group(1));
                // quoteReplacement keeps a "$" or "\" in a macro value from being read as a group
                // reference.
                m.appendReplacement(sb, Matcher.quoteReplacement(v != null ? v : m.group()));
            }
            m.appendTail(sb);
            x = sb.toString();
        }
        return x;
    }

    /** aapt 1 rejects an attr named twice in one declare-styleable; keep one (the one with a body). */
    static String dedupeStyleables(String x) {
        Matcher sm = STYLEABLE.matcher(x);
        StringBuilder out = new StringBuilder();
        while (sm.find()) {
            String body = sm.group(2);
            Map<String, String> best = new LinkedHashMap<>();
            Matcher am = ATTR_EL.matcher(body);
            boolean dup = false;
            while (am.find()) {
                String prev = best.get(am.group(1));
                if (prev != null) dup = true;
                // The first declaration wins unless it has neither a format nor a body and the
                // later one has either; for example <attr name="a"/> followed by <attr name="a"
                // format="color"/> keeps the second.
                if (prev == null || (!prev.contains("format=") && !prev.contains("</attr>") && (am.group().contains("format=") || am.group().contains("</attr>"))))
                    best.put(am.group(1), am.group());
            }
            String repl = sm.group();
            // a framework attr re-declared with a format ("android:translationX" format="dimension"): aapt 1 says "already defined"
            for (Map.Entry<String, String> e : best.entrySet())
                if (e.getKey().startsWith("android:") && e.getValue().contains("format=")) {
                    // Removing the format turns the re-declaration into a plain use of the
                    // framework attr.
                    e.setValue(FORMAT_ATTR.matcher(e.getValue()).replaceFirst(""));
                    dup = true;
                }
            // Styleables with no duplicate and no android: format are put back verbatim.
            if (dup) {
                Set<String> done = new HashSet<>();
                StringBuilder b = new StringBuilder();
                am = ATTR_EL.matcher(body);
                while (am.find()) am.appendReplacement(b, Matcher.quoteReplacement(done.add(am.group(1)) ? best.get(am.group(1)) : ""));
                am.appendTail(b);
                repl = sm.group(1) + b + sm.group(3);
            }
            sm.appendReplacement(out, Matcher.quoteReplacement(repl));
        }
        sm.appendTail(out);
        return out.toString();
    }

    static final Pattern FW_REF = Pattern.compile("[@?]android:(?:([a-z]+)/)?([A-Za-z0-9_.]+)");
    /**
     * Matches attribute use such as android:layout_width=; xmlns:android= has no whitespace before
     * "android:" and does not match.
     */
    static final Pattern FW_ATTR_XML = Pattern.compile("\\sandroid:([A-Za-z0-9_]+)\\s*=");
    /**
     * Framework attrs named inside styleables or style items.
     */
    static final Pattern FW_ATTR_VALUES = Pattern.compile("<(?:attr|item)\\s+name=\"android:([A-Za-z0-9_]+)\"");

    static void collectFrameworkRefs(String x, Set<String> known, Map<String, Set<String>> missing) {
        Matcher m = FW_REF.matcher(x);
        while (m.find()) add(m.group(1) == null ? "attr" : m.group(1), m.group(2), known, missing);
        m = FW_ATTR_XML.matcher(x);
        while (m.find()) add("attr", m.group(1), known, missing);
        m = FW_ATTR_VALUES.matcher(x);
        while (m.find()) add("attr", m.group(1), known, missing);
    }

    static void add(String type, String name, Set<String> known, Map<String, Set<String>> missing) {
        // Keys have the form type/name, as built by frameworkPublic.
        if (!known.contains(type + "/" + name)) missing.computeIfAbsent(type, k -> new TreeSet<>()).add(name);
    }

    static Set<String> frameworkPublic(String aapt, Path framework) throws Exception {
        Process p = new ProcessBuilder(aapt, "dump", "resources", framework.toString()).redirectErrorStream(true).start();
        Set<String> known = new HashSet<>();
        Pattern spec = Pattern.compile("spec resource 0x[0-9a-f]+ android:([a-z]+)/([^:]+): flags=0x([0-9a-f]+)");
        try (BufferedReader r = new BufferedReader(new InputStreamReader(p.getInputStream(), StandardCharsets.UTF_8))) {
            String line;
            while ((line = r.readLine()) != null) {
                Matcher m = spec.matcher(line);
                // Only entries with the public bit (0x40000000) in their spec flags are kept, as
                // "type/name".
                if (m.find() && (Long.parseLong(m.group(3), 16) & 0x40000000L) != 0) known.add(m.group(1) + "/" + m.group(2));
            }
        }
        // The output is read to the end before waiting so that a full pipe cannot stall aapt.
        p.waitFor();
        return known;
    }

    /** A package named "android" (id 0x01) holding only the missing public resources, at their real IDs. */
    static Path buildStub(String aapt, Path dir, Map<String, Set<String>> missing) throws Exception {
        String jar = opt.get("android-jar");
        if (jar == null) return null;
        deleteTree(dir);
        Files.createDirectories(dir.resolve("res/values"));
        StringBuilder pub = new StringBuilder("<resources>\n"), val = new StringBuilder("<resources>\n");
        int n = 0;
        // The platform loader as parent keeps android.* classes coming only from the given jar.
        try (URLClassLoader cl = new URLClassLoader(new URL[]{Paths.get(jar).toUri().toURL()}, ClassLoader.getPlatformClassLoader())) {
            for (Map.Entry<String, Set<String>> e : missing.entrySet()) {
                String type = e.getKey();
                Class<?> r;
                // Loaded without initialising; a type with no android.R$TYPE class is skipped
                // whole.
                try { r = Class.forName("android.R$" + type, false, cl); } catch (ClassNotFoundException ex) { continue; }
                for (String name : e.getValue()) {
                    Field f;
                    // Dotted names are looked up with underscores, as in
                    // android.R.style.Theme_Material.
                    try { f = r.getField(name.replace('.', '_')); } catch (NoSuchFieldException ex) {
                        System.out.println("[AarPrep] WARNING: android:" + type + "/" + name + " is in neither framework-res nor android.R");
                        continue;
                    }
                    if (!Modifier.isStatic(f.getModifiers()) || f.getType() != int.class) continue;
                    // Reads the static int value, which is the resource's real framework id.
                    int id = f.getInt(null);
                    switch (type) {
                        // Placeholder definitions; the attr gets a broad format so any use of it
                        // is accepted.
                        case "attr": val.append("  <attr name=\"").append(name).append("\" format=\"reference|string|color|dimension|boolean|integer|float|fraction\"/>\n"); break;
                        case "color": val.append("  <color name=\"").append(name).append("\">#00000000</color>\n"); break;
                        case "dimen": val.append("  <dimen name=\"").append(name).append("\">0dp</dimen>\n"); break;
                        case "style": val.append("  <style name=\"").append(name).append("\"/>\n"); break;
                        case "string": val.append("  <string name=\"").append(name).append("\"></string>\n"); break;
                        case "integer": val.append("  <integer name=\"").append(name).append("\">0</integer>\n"); break;
                        case "bool": val.append("  <bool name=\"").append(name).append("\">false</bool>\n"); break;
                        case "drawable": val.append("  <drawable name=\"").append(name).append("\">#00000000</drawable>\n"); break;
                        case "id": val.append("  <item type=\"id\" name=\"").append(name).append("\"/>\n"); break;
                        case "fraction": val.append("  <fraction name=\"").append(name).append("\">0%</fraction>\n"); break;
                        case "array": val.append("  <array name=\"").append(name).append("\"/>\n"); break;
                        // continue here moves on to the next name, so types without a placeholder
                        // get no public entry either.
                        default: continue;
                    }
                    // public.xml pins each placeholder to the framework's number, so references
                    // resolve to the same ids at run time.
                    pub.append(String.format("  <public type=\"%s\" name=\"%s\" id=\"0x%08x\"/>%n", type, name, id));
                    n++;
                }
            }
        }
        if (n == 0) return null;
        Files.writeString(dir.resolve("res/values/public.xml"), pub + "</resources>\n");
        Files.writeString(dir.resolve("res/values/values.xml"), val + "</resources>\n");
        Files.writeString(dir.resolve("AndroidManifest.xml"), "<manifest xmlns:android=\"http://schemas.android.com/apk/res/android\" package=\"android\"/>\n");
        Path apk = dir.resolve("android-stub.apk");
        // -x makes aapt give the package id 0x01 instead of an application id.
        run(List.of(aapt, "package", "-f", "-x", "-M", dir.resolve("AndroidManifest.xml").toString(), "-S", dir.resolve("res").toString(), "-F", apk.toString()));
        return apk;
    }

    // ---------------------------------------------------------------- helpers

    /** aapt warns on every look-up that reaches the stub "android" package (harmless): drop those lines. */
    static final Pattern NOISE = Pattern.compile("ResourceType W .*(is beyond type entryCount|is larger than entry count|entry count inconsistent)|warning: Package not found for resource #01");

    static void run(List<String> cmd) throws Exception {
        // stderr is merged into stdout so warnings go through the same filter.
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        try (BufferedReader r = new BufferedReader(new InputStreamReader(p.getInputStream(), StandardCharsets.UTF_8))) {
            String line;
            while ((line = r.readLine()) != null) if (!NOISE.matcher(line).find()) System.out.println(line);
        }
        int rc = p.waitFor();
        // A non-zero exit fails the build with the full command line in the message.
        if (rc != 0) throw new RuntimeException("exit " + rc + ": " + String.join(" ", cmd));
    }

    static List<Path> xmlFiles(Path dir) throws IOException {
        if (!Files.isDirectory(dir)) return List.of();
        // Sorted so scans and macro collection see files in the same order on every run.
        try (Stream<Path> s = Files.walk(dir)) { return s.filter(p -> p.toString().endsWith(".xml")).sorted().collect(Collectors.toList()); }
    }

    static long newestMtime(Path p) throws IOException {
        // A missing path counts as never modified.
        if (!Files.exists(p)) return 0;
        try (Stream<Path> s = Files.walk(p)) {
            long m = 0;
            for (Path q : s.collect(Collectors.toList())) m = Math.max(m, Files.getLastModifiedTime(q).toMillis());
            return m;
        }
    }

    static String read(Path p) throws IOException { return new String(Files.readAllBytes(p), StandardCharsets.UTF_8); }

    interface EntryFilter { boolean accept(String name); }

    static void unzip(Path zip, Path dest, EntryFilter filter) throws IOException {
        try (ZipInputStream in = new ZipInputStream(new BufferedInputStream(Files.newInputStream(zip)))) {
            ZipEntry e;
            while ((e = in.getNextEntry()) != null) {
                String n = e.getName();
                if (!filter.accept(n)) continue;
                // Entries whose normalised path would land outside dest are refused with an
                // IOException.
                Path t = dest.resolve(n).normalize();
                if (!t.startsWith(dest)) throw new IOException("bad entry " + n);
                // The filter sees the raw entry name, so it can match paths such as
                // META-INF/versions/.
                if (e.isDirectory()) { Files.createDirectories(t); continue; }
                Files.createDirectories(t.getParent());
                Files.copy(in, t, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    static void deleteTree(Path dir) throws IOException {
        if (!Files.exists(dir)) return;
        try (Stream<Path> s = Files.walk(dir)) {
            // Reverse order deletes children before their parent directories.
            for (Path p : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(p);
        }
    }
}
