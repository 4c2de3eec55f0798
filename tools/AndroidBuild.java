/*
 * Builds the Android side of a Maven build from the command line: AndroidBuild.main parses
 * --key=value options and unpacks the AARs. It then either copies their jars into the class
 * folders, or pins resource ids, runs aapt and writes R classes and Robolectric's config. TypeSwap
 * is used only when the committed attr ids do not sit at type 0x01: one swap table rewrites the
 * ids in public.xml before aapt, and the APK and generated R.java after it. Jetifier rewrites
 * support-library names in class files (through unzipJars) and in XML text (through
 * sanitizeValues). main must set the static AAPT and FRAMEWORK before the first explode, because
 * sanitizeValues asks aapt for the framework's attribute names. JETIFIED and Jetifier.UNMAPPED
 * collect counts and names across all AARs for the final report.
 */
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * Android steps of a Gradle-free Maven build, run by exec-maven-plugin in phase initialize as a
 * single-file program: java AndroidBuild.java --mode=classes|resources --basedir=... --build=... --package=...
 *
 * 1. explodes every AAR listed by dependency:build-classpath (target/android/aars-main.txt and
 *    aars-test.txt); with --mode=classes (the android-libs module) it only unzips their classes.jar and
 *    libs/*.jar into target/classes (target/test-classes for test-only AARs) and stops;
 * 2. turns the committed R.java files under src/main/java into res/values/public.xml, so that aapt
 *    gives every resource named there exactly the committed id;
 * 3. runs aapt (v1) over the app's res and every AAR's res (overlays) into target/android/resources.ap_
 *    and R.java for each library package (--extra-packages), then checks that aapt's ids equal the
 *    committed ones;
 * 4. writes com/android/tools/test_config.properties into target/test-classes for Robolectric, and
 *    the linked package there as backend/download/app-release.apk, the update the backend stand-in serves.
 */
public class AndroidBuild {
  /**
   * MULTILINE lets ^ match at the start of any line, so the package clause is found after leading
   * lines; parseR strips comments before using it.
   */
  static final Pattern PACKAGE = Pattern.compile("^\\s*package\\s+([\\w.]+)\\s*;", Pattern.MULTILINE);
  /**
   * One alternation scanned in file order: group 1 is a nested class name (the resource type of
   * the fields after it), groups 2 and 3 an int constant and its value, groups 4 and 5 an int[]
   * constant and its brace body. E.g. "public static final int app_name=0x7f120001;" inside "class
   * string" gives string/app_name.
   */
  static final Pattern TOKEN = Pattern.compile(
      "class\\s+(\\w+)"
          + "|static\\s+final\\s+int\\s+(\\w+)\\s*=\\s*(0x[0-9a-fA-F]+|-?\\d+)\\s*;"
          + "|static\\s+final\\s+int\\s*\\[\\]\\s*(\\w+)\\s*=\\s*\\{([^}]*)\\}\\s*;");
  /**
   * Takes the package attribute of the first <manifest> tag; DOTALL and the lazy [^>]*? keep the
   * search inside that tag even when its attributes span several lines.
   */
  static final Pattern MANIFEST_PACKAGE = Pattern.compile("<manifest[^>]*?\\spackage\\s*=\\s*\"([^\"]+)\"", Pattern.DOTALL);
  static final Pattern VALUE_NAME = Pattern.compile("\\sname\\s*=\\s*\"([^\"]+)\"");

  /** Parsed R class: "type/name" -> id, and styleable name -> attr ids. */
  static final class RClass {
    String pkg;
    Path file;
    /**
     * Keyed "type/field", e.g. "layout/activity_main"; insertion order follows the file, which
     * keeps mismatch messages in source order.
     */
    final Map<String, Integer> ids = new LinkedHashMap<>();
    /**
     * Styleable array name -> its attr ids in written order; they are compared with Arrays.equals,
     * so order matters.
     */
    final Map<String, int[]> styleables = new LinkedHashMap<>();
    /**
     * Styleable index fields such as MyView_myAttr -> their position within the array; kept apart
     * from ids so they never enter public.xml.
     */
    final Map<String, Integer> styleableIndex = new LinkedHashMap<>();
  }

  /**
   * Each argument must be --key=value; only the first '=' splits, so a value may itself hold '='
   * or spaces when passed as one argument. Any other form throws before any work is done. basedir,
   * build and package have no default; the other options fall back to the defaults below, with
   * paths resolved against basedir.
   */
  public static void main(String[] args) throws Exception {
    Map<String, String> opt = new HashMap<>();
    for (String a : args) {
      int eq = a.indexOf('=');
      if (!a.startsWith("--") || eq < 0) throw new IllegalArgumentException("bad argument " + a);
      opt.put(a.substring(2, eq), a.substring(eq + 1));
    }
    Path base = Paths.get(opt.get("basedir")).toAbsolutePath().normalize();
    Path build = Paths.get(opt.get("build")).toAbsolutePath().normalize();
    String appPackage = opt.get("package");
    String aapt = opt.getOrDefault("aapt", "aapt");
    String framework = opt.getOrDefault("framework", "/usr/share/android-framework-res/framework-res.apk");
    String mode = opt.getOrDefault("mode", "resources");
    AAPT = aapt;
    FRAMEWORK = framework;
    Path src = base.resolve(opt.getOrDefault("src", "src/main/java"));
    Path manifest = base.resolve(opt.getOrDefault("manifest", "src/main/AndroidManifest.xml"));
    Path appRes = base.resolve(opt.getOrDefault("res", "src/main/res"));
    Path appAssets = base.resolve(opt.getOrDefault("assets", "src/main/assets"));
    // aapt-args is split on whitespace and appended after the fixed aapt options; a blank value
    // adds nothing.
    List<String> extraAaptArgs = opt.containsKey("aapt-args") && !opt.get("aapt-args").isBlank()
        ? Arrays.asList(opt.get("aapt-args").trim().split("\\s+")) : List.of();
    Path android = build.resolve("android");
    Path classes = build.resolve("classes");
    Path testClasses = build.resolve("test-classes");
    // Start time for the elapsed seconds printed at the end of either mode.
    long t0 = System.nanoTime();

    // ---- 1. AARs
    List<Path> mainAars = readList(android.resolve("aars-main.txt"));
    // The test classpath repeats the main AARs; removing them leaves only test-only AARs, so each
    // AAR is counted once. Test-only AARs give classes only: their res and assets never reach
    // aapt.
    List<Path> testAars = new ArrayList<>(readList(android.resolve("aars-test.txt")));
    testAars.removeAll(new LinkedHashSet<>(mainAars));
    List<Path> resDirs = new ArrayList<>();
    List<Path> assetDirs = new ArrayList<>();
    // Library package -> its R.txt files; several AARs can declare one package, and step 3c merges
    // their fields into one R class.
    Map<String, List<Path>> libPackages = new LinkedHashMap<>();
    List<Path> mainDirs = new ArrayList<>(), testDirs = new ArrayList<>();
    for (Path aar : mainAars) {
      Path dir = explode(aar, android.resolve("aar"));
      mainDirs.add(dir);
      // Empty res or assets folders are left out of the aapt command.
      if (nonEmptyDir(dir.resolve("res"))) resDirs.add(dir.resolve("res"));
      if (nonEmptyDir(dir.resolve("assets"))) assetDirs.add(dir.resolve("assets"));
      Path rtxt = dir.resolve("R.txt");
      String p = manifestPackage(dir.resolve("AndroidManifest.xml"));
      // a library's code can only use its R if it has resources (R.txt lists what it may use)
      if (p != null && Files.exists(rtxt) && Files.size(rtxt) > 0) libPackages.computeIfAbsent(p, k -> new ArrayList<>()).add(rtxt);
    }
    for (Path aar : testAars) testDirs.add(explode(aar, android.resolve("aar")));
    // Classes mode stops here: no R.java is parsed and no aapt or resource output happens. The
    // only report is the jetify count and any leftover support names.
    if (mode.equals("classes")) {
      // the module that turns AARs into jars: classes.jar and libs/*.jar into target/classes (compile and
      // runtime AARs) and target/test-classes (test-only AARs), which its jar and test-jar then hold
      for (Path d : mainDirs) unzipJars(d, classes);
      for (Path d : testDirs) unzipJars(d, testClasses);
      System.out.printf("[android] classes of %d AARs (%d test-only) unpacked, %d classes jetified, %.1fs%n",
          mainDirs.size() + testDirs.size(), testDirs.size(), JETIFIED[0], (System.nanoTime() - t0) / 1e9);
      // Names with no androidx equivalent after Jetifier.MAP was applied, gathered from every
      // jetified class.
      if (!Jetifier.UNMAPPED.isEmpty()) System.out.println("[android] WARNING: no androidx name for " + Jetifier.UNMAPPED);
      return;
    }

    // ---- 1b. the sources that are built: src/main/java less the files (or folders, ending in /) named in
    // --excluded, linked into target/android/java, which the POM compiles
    if (opt.containsKey("excluded")) linkSources(src, android.resolve("java"), base.resolve(opt.get("excluded")));

    // ---- 2. committed R.java -> public.xml
    List<RClass> committed = new ArrayList<>();
    // R.java files are read in sorted path order, so the pinned map and any fail message are the
    // same on each run; a missing src folder gives no pinned ids at all.
    if (Files.isDirectory(src)) {
      try (Stream<Path> s = Files.walk(src)) {
        for (Path f : s.filter(f -> f.getFileName().toString().equals("R.java")).sorted().collect(Collectors.toList())) {
          committed.add(parseR(f));
        }
      }
    }
    // Pins every committed app-package id under its "type/name" key. The app and all committed
    // library R classes share one id space, so the same name with two values in two files stops
    // the build. TreeMap keeps public.xml sorted.
    Map<String, Integer> pinned = new TreeMap<>();
    for (RClass r : committed) {
      for (Map.Entry<String, Integer> e : r.ids.entrySet()) {
        // Ids outside the app package (top byte other than 0x7f) are not assigned by aapt here and
        // so are not pinned.
        if ((e.getValue() >>> 24) != 0x7f) continue;
        Integer old = pinned.put(e.getKey(), e.getValue());
        if (old != null && !old.equals(e.getValue())) {
          fail("R.java files disagree on " + e.getKey() + ": 0x" + Integer.toHexString(old)
              + " vs 0x" + Integer.toHexString(e.getValue()) + " (" + r.file + ")");
        }
      }
    }
    // aapt v1 aborts unless attr is type 0x01 ("First type is not attr!"): if the committed ids put
    // attr elsewhere, aapt gets attr and the type at 0x01 swapped, and the output is swapped back
    TypeSwap swap = null;
    // Collects the type byte of every pinned attr id, and the names of the non-attr types at 0x01.
    // E.g. attr/colorPrimary = 0x7f040012 adds 4, and anim/fade_in = 0x7f010000 adds "anim" to
    // typesAtOne.
    Set<Integer> attrTypes = new java.util.TreeSet<>();
    Set<String> typesAtOne = new java.util.TreeSet<>();
    for (Map.Entry<String, Integer> e : pinned.entrySet()) {
      int t = (e.getValue() >>> 16) & 0xff;
      if (e.getKey().startsWith("attr/")) attrTypes.add(t);
      else if (t == 1) typesAtOne.add(e.getKey().substring(0, e.getKey().indexOf('/')));
    }
    // aapt can place attr at only one type id, so committed attrs under several type bytes cannot
    // all be reproduced.
    if (attrTypes.size() > 1) fail("committed attr ids use several type ids: " + attrTypes);
    // Worked case: attrs at 0x04 give TypeSwap(1, 4), so public.xml hands aapt attr at 0x01 and
    // the former 0x01 type at 0x04; after aapt both are swapped back. Attrs already at 0x01 need
    // no swap.
    if (!attrTypes.isEmpty() && attrTypes.iterator().next() != 1) {
      swap = new TypeSwap(1, attrTypes.iterator().next());
    } else if (attrTypes.isEmpty() && !typesAtOne.isEmpty()) {
      // With no attr committed there is no type to swap with, so a non-attr type at 0x01 cannot be
      // reproduced and the build stops.
      fail("type 0x01 is " + typesAtOne + " in the committed R.java, and no attr id is committed: aapt v1 needs"
          + " attr at 0x01; commit at least one attr id so that the two types can be swapped");
    }
    // R field names replace '.' by '_': find the real names (styles mostly) in the res folders
    List<Path> allRes = new ArrayList<>();
    if (Files.isDirectory(appRes)) allRes.add(appRes);
    allRes.addAll(resDirs);
    // R field names have '_' where the resource has '.', e.g. style/Theme_App for Theme.App;
    // public.xml must name the real resource, so each pinned key is looked up here below.
    Map<String, String> dotted = dottedNames(allRes);
    Path publicRes = android.resolve("gen-res");
    // gen-res is rebuilt on each run, so public.xml, ids.xml and navigation copies of an earlier
    // run never linger.
    deleteTree(publicRes);
    Files.createDirectories(publicRes.resolve("values"));
    // aapt v1 knows no res/navigation: serve each graph as xml/<name> plus a navigation/<name> alias to it
    Path appResForAapt = appRes;
    // Only folders named "navigation" or "navigation-<qualifiers>" are moved. E.g. navigation-land
    // yields the qualifier "-land", so its graphs go to gen-res/xml-land and its aliases to
    // gen-res/values-land.
    List<Path> navDirs = new ArrayList<>();
    if (Files.isDirectory(appRes)) {
      try (Stream<Path> s = Files.list(appRes)) {
        s.filter(d -> d.getFileName().toString().matches("navigation(-.*)?")).sorted().forEach(navDirs::add);
      }
    }
    if (!navDirs.isEmpty()) {
      // aapt is then pointed at app-res, a folder of symbolic links to every other entry of res,
      // so it never sees the navigation folders; the app's own res folder is left untouched.
      appResForAapt = android.resolve("app-res");
      deleteTree(appResForAapt);
      Files.createDirectories(appResForAapt);
      try (Stream<Path> s = Files.list(appRes)) {
        for (Path d : s.collect(Collectors.toList())) {
          if (!navDirs.contains(d)) Files.createSymbolicLink(appResForAapt.resolve(d.getFileName()), d);
        }
      }
      for (Path d : navDirs) {
        String qualifier = d.getFileName().toString().substring("navigation".length());
        Path xmlDir = publicRes.resolve("xml" + qualifier);
        Path valuesDir = publicRes.resolve("values" + qualifier);
        Files.createDirectories(xmlDir);
        Files.createDirectories(valuesDir);
        StringBuilder alias = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
        try (Stream<Path> s = Files.list(d)) {
          for (Path f : s.filter(f -> f.toString().endsWith(".xml")).sorted().collect(Collectors.toList())) {
            String name = f.getFileName().toString().replaceFirst("\\.xml$", "");
            // The copy lands in gen-res/xml<qualifier>; a file of the same name in the app's own
            // xml folder would give two xml resources of one name, so the build stops instead.
            if (Files.exists(appRes.resolve("xml" + qualifier).resolve(f.getFileName()))) {
              fail("navigation/" + name + " and xml/" + name + " clash");
            }
            // As for layouts in sanitizeValues, aapt v1 wants @+id/ wherever a graph names an id
            // before it is declared.
            Files.writeString(xmlDir.resolve(f.getFileName()), Files.readString(f).replace("\"@id/", "\"@+id/"));
            // The alias keeps navigation/<name> a resource of its own, pointing at the xml copy,
            // so R.navigation.<name> exists and can be pinned.
            alias.append("  <item type=\"navigation\" name=\"").append(name).append("\">@xml/").append(name).append("</item>\n");
          }
        }
        Files.writeString(valuesDir.resolve("navigation.xml"), alias.append("</resources>\n"));
      }
    }
    // public.xml gives each pinned key its committed id, passed through the swap when there is
    // one; e.g. with TypeSwap(1, 4), attr/x = 0x7f040003 is written as 0x7f010003.
    StringBuilder pub = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<!-- generated from the committed R.java files -->\n<resources>\n");
    for (Map.Entry<String, Integer> e : pinned.entrySet()) {
      String type = e.getKey().substring(0, e.getKey().indexOf('/'));
      String name = e.getKey().substring(type.length() + 1);
      String real = dotted.getOrDefault(type + "/" + name, name);
      pub.append("  <public type=\"").append(type).append("\" name=\"").append(real)
          .append("\" id=\"0x").append(Integer.toHexString(swap == null ? e.getValue() : swap.id(e.getValue())))
          .append("\"/>\n");
    }
    pub.append("</resources>\n");
    Files.writeString(publicRes.resolve("values/public.xml"), pub);
    // ids that only layouts create (@+id/x) do not exist yet when aapt v1 applies public.xml: declare them
    StringBuilder ids = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
    // Each pinned id/ name gets an <item type="id"/> declaration, so its <public> entry has a
    // resource to bind to.
    for (String k : pinned.keySet()) {
      if (k.startsWith("id/")) ids.append("  <item type=\"id\" name=\"").append(k.substring(3)).append("\"/>\n");
    }
    Files.writeString(publicRes.resolve("values/ids.xml"), ids.append("</resources>\n"));

    // ---- 3. aapt
    Set<String> committedPackages = committed.stream().map(r -> r.pkg).collect(Collectors.toCollection(LinkedHashSet::new));
    // Library packages that get a generated R class in step 3c; the app package and any package
    // with a committed R.java are left out, since those are checked against aapt instead.
    List<String> extra = libPackages.keySet().stream()
        .filter(p -> !p.equals(appPackage) && !committedPackages.contains(p)).collect(Collectors.toList());
    Path gen = android.resolve("r-all");
    deleteTree(gen);
    Files.createDirectories(gen);
    Path apk = android.resolve("resources.ap_");
    // -f overwrites the output, --auto-add-overlay lets overlay folders add new resources,
    // --no-crunch skips PNG processing, -m makes package folders under -J, and -I links against
    // framework-res. gen-res is the first -S, then the app's res (or its app-res link folder),
    // then each AAR's res in classpath order.
    List<String> cmd = new ArrayList<>(List.of(aapt, "package", "-f", "--auto-add-overlay", "--no-crunch",
        "-M", manifest.toString(), "-I", framework, "-F", apk.toString(), "-m", "-J", gen.toString()));
    cmd.addAll(extraAaptArgs);
    cmd.addAll(List.of("-S", publicRes.toString()));
    if (Files.isDirectory(appRes)) cmd.addAll(List.of("-S", appResForAapt.toString()));
    for (Path r : resDirs) cmd.addAll(List.of("-S", r.toString()));
    if (Files.isDirectory(appAssets)) cmd.addAll(List.of("-A", appAssets.toString()));
    for (Path a : assetDirs) cmd.addAll(List.of("-A", a.toString()));
    // One argument per line with shell continuations, so the command can be rerun by hand.
    Files.writeString(android.resolve("aapt-command.txt"), String.join(" \\\n  ", cmd) + "\n");
    // stderr is merged into stdout and read to the end before waitFor, so aapt cannot block on a
    // full pipe.
    Process proc = new ProcessBuilder(cmd).redirectErrorStream(true).start();
    String out = new String(proc.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    int rc = proc.waitFor();
    Files.writeString(android.resolve("aapt-output.txt"), out);
    if (rc != 0) {
      System.err.println(out);
      fail("aapt failed with exit code " + rc + " (command in " + android.resolve("aapt-command.txt") + ")");
    }

    // The swap is applied to resources.ap_ and to every R.java aapt wrote, so ids in code and
    // table match the committed ones again before they are checked.
    if (swap != null) {
      swap.apk(apk);
      try (Stream<Path> s = Files.walk(gen)) {
        for (Path f : s.filter(f -> f.toString().endsWith(".java")).collect(Collectors.toList())) {
          Files.writeString(f, swap.javaSource(Files.readString(f)));
        }
      }
    }

    // ---- 3b. check aapt's ids against the committed R.java files
    Path appR = gen.resolve(appPackage.replace('.', '/')).resolve("R.java");
    // aapt's R for the app package holds every resource of the merged table, so each committed
    // R.java, the app's or a library's, is checked against it.
    if (!Files.exists(appR)) fail("aapt wrote no " + appR);
    RClass generated = parseR(appR);
    List<String> problems = new ArrayList<>();
    // A committed id that is missing or differs, or a styleable with other attr ids (order
    // included), is gathered before the build stops, so one run lists every mismatch.
    for (RClass r : committed) {
      for (Map.Entry<String, Integer> e : r.ids.entrySet()) {
        Integer got = generated.ids.get(e.getKey());
        if (got == null) problems.add(r.pkg + ".R." + e.getKey().replace('/', '.') + " is not a resource of the package");
        else if (!got.equals(e.getValue())) problems.add(r.pkg + ".R." + e.getKey().replace('/', '.') + " = 0x"
            + Integer.toHexString(e.getValue()) + " but aapt gave 0x" + Integer.toHexString(got));
      }
      for (Map.Entry<String, int[]> e : r.styleables.entrySet()) {
        int[] got = generated.styleables.get(e.getKey());
        if (got == null) problems.add(r.pkg + ".R.styleable." + e.getKey() + " is not a declare-styleable of the resources");
        else if (!Arrays.equals(got, e.getValue())) problems.add(r.pkg + ".R.styleable." + e.getKey() + " = "
            + hex(e.getValue()) + " but aapt gave " + hex(got));
      }
    }
    if (!problems.isEmpty()) {
      problems.forEach(p -> System.err.println("[android] " + p));
      fail(problems.size() + " committed resource ids differ from aapt's");
    }

    // ---- 3c. R.java of each library package, with the fields its R.txt names and aapt's values
    Path rOut = build.resolve("generated-sources/android-r");
    // generated-sources/android-r is rebuilt on each run, so R classes of libraries no longer on
    // the classpath disappear.
    deleteTree(rOut);
    int missing = 0;
    List<String> missingNames = new ArrayList<>();
    for (String p : extra) {
      Map<String, TreeMap<String, String>> fields = new TreeMap<>();
      for (Path rtxt : libPackages.get(p)) {
        for (String line : Files.readAllLines(rtxt)) {
          // R.txt lines read "int type name value" or "int[] styleable name { ids }"; splitting
          // into at most four parts keeps the whole brace list in f[3]. Lines with fewer than
          // three fields are skipped. E.g. "int color accent 0x7f050001" yields aapt's id for
          // color/accent, and R.txt's value only when aapt has none.
          String[] f = line.trim().split("\\s+", 4);
          if (f.length < 3) continue;
          String type = f[1], name = f[2], decl;
          // An int[] that aapt does not know is left out of the class and counted as missing.
          if (f[0].equals("int[]")) {
            int[] v = generated.styleables.get(name);
            if (v == null) { missing++; missingNames.add(p + " " + line); continue; }
            decl = "public static final int[] " + name + " = " + Arrays.stream(v)
                .mapToObj(x -> "0x" + Integer.toHexString(x)).collect(Collectors.joining(", ", "{ ", " };"));
          } else if (type.equals("styleable")) {
            Integer v = generated.styleableIndex.get(name);
            // a missing field would fail the library at run time (NoSuchFieldError): it keeps R.txt's value
            if (v == null) { missing++; missingNames.add(p + " " + line); }
            decl = "public static final int " + name + " = " + (v != null ? v : f[3]) + ";";
          } else {
            // Plain ids are looked up as "type/name" in aapt's app R; when absent, R.txt's value
            // is written as it stands.
            Integer v = generated.ids.get(type + "/" + name);
            if (v == null) { missing++; missingNames.add(p + " " + line); }
            decl = "public static final int " + name + " = " + (v != null ? "0x" + Integer.toHexString(v) : f[3]) + ";";
          }
          // Per-type TreeMap: when two R.txt files of one package name the same field, the later
          // line wins, so each field is declared once; types and fields come out sorted.
          fields.computeIfAbsent(type, k -> new TreeMap<>()).put(name, decl);
        }
      }
      // One nested public static final class per resource type found in the package's R.txt files.
      StringBuilder java = new StringBuilder("/* generated from R.txt and aapt's ids */\npackage " + p + ";\n\npublic final class R {\n  private R() {}\n");
      for (Map.Entry<String, TreeMap<String, String>> t : fields.entrySet()) {
        java.append("  public static final class ").append(t.getKey()).append(" {\n    private ").append(t.getKey()).append("() {}\n");
        for (String d : t.getValue().values()) java.append("    ").append(d).append("\n");
        java.append("  }\n");
      }
      Path to = rOut.resolve(p.replace('.', '/')).resolve("R.java");
      Files.createDirectories(to.getParent());
      Files.writeString(to, java.append("}\n"));
    }
    // r-missing.txt is written even when empty, so a stale list from an earlier run never remains.
    Files.write(android.resolve("r-missing.txt"), missingNames);
    if (missing > 0) System.out.println("[android] " + missing + " R.txt names have no resource here (see "
        + android.resolve("r-missing.txt") + "; a library built against newer dependencies?)");

    // ---- 4. Robolectric's build-system API
    Path cfg = testClasses.resolve("com/android/tools/test_config.properties");
    // The manifest and APK paths written here are absolute (both come from absolute base and build
    // paths), so tests find them whatever the working directory.
    Files.createDirectories(cfg.getParent());
    Files.writeString(cfg, "android_merged_manifest=" + manifest + "\n"
        + "android_resource_apk=" + apk + "\n"
        + "android_custom_package=" + appPackage + "\n");
    // the update package of this app that the backend stand-in serves (its seed links /download/app-release.apk)
    Path update = testClasses.resolve("backend/download/app-release.apk");
    Files.createDirectories(update.getParent());
    // Copied after any swap, so the served package carries the committed ids.
    Files.copy(apk, update, StandardCopyOption.REPLACE_EXISTING);

    System.out.printf("[android] %d AARs (%d test-only), %d res folders, %d pinned ids, R for %d library packages, %.1fs%n",
        mainAars.size() + testAars.size(), testAars.size(), resDirs.size(), pinned.size(), extra.size(),
        (System.nanoTime() - t0) / 1e9);
  }

  /**
   * Each line of the list loses everything from '#' and the surrounding spaces. An entry ending in
   * '/' excludes every file under that folder; any other entry excludes only the file with exactly
   * that path relative to src. E.g. "com/app/debug/" skips com/app/debug/Tool.java, while
   * "com/app/Foo.java" skips just that file.
   */
  static void linkSources(Path src, Path out, Path listFile) throws IOException {
    List<String> excluded = new ArrayList<>();
    for (String l : Files.readAllLines(listFile)) {
      l = l.replaceAll("#.*", "").trim();
      if (!l.isEmpty()) excluded.add(l);
    }
    // The old link tree is deleted deepest first (reverse path order puts children before their
    // parents); Files.walk does not follow links, so only the links go, not the sources.
    if (Files.exists(out)) {
      try (Stream<Path> s = Files.walk(out)) {
        for (Path f : s.sorted(java.util.Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(f);
      }
    }
    int n = 0;
    Set<String> used = new java.util.HashSet<>();
    try (Stream<Path> s = Files.walk(src)) {
      for (Path f : s.filter(Files::isRegularFile).collect(Collectors.toList())) {
        // Backslashes become '/', so entries match whatever the platform's separator.
        String rel = src.relativize(f).toString().replace('\\', '/');
        boolean skip = false;
        // A matching entry is marked used; entries never used are reported below as a warning, not
        // an error.
        for (String e : excluded) if (rel.equals(e) || (e.endsWith("/") && rel.startsWith(e))) { skip = true; used.add(e); }
        if (skip) continue;
        Path link = out.resolve(rel);
        Files.createDirectories(link.getParent());
        // Absolute link targets keep each link valid wherever out lies.
        Files.createSymbolicLink(link, f.toAbsolutePath());
        n++;
      }
    }
    for (String e : excluded) if (!used.contains(e)) System.out.println("[android] WARNING: excluded source not found: " + e);
    System.out.printf("[android] %d sources linked, %d entries excluded (%s)%n", n, excluded.size(), listFile);
  }

  /**
   * System.exit(1) never returns, so nothing after a fail call runs, and Maven sees the exec fail.
   */
  static void fail(String msg) {
    System.err.println("[android] ERROR: " + msg);
    System.exit(1);
  }

  /**
   * Ids in hex without 0x, comma-joined in braces, e.g. {1010000,7f040003}, for styleable mismatch
   * messages.
   */
  static String hex(int[] a) {
    return Arrays.stream(a).mapToObj(Integer::toHexString).collect(Collectors.joining(",", "{", "}"));
  }

  /**
   * Reads the single classpath line written by dependency:build-classpath, split on the platform
   * path separator (':' on Unix). A missing or blank file gives an empty list, that is, no AARs.
   */
  static List<Path> readList(Path f) throws IOException {
    if (!Files.exists(f)) return List.of();
    String s = Files.readString(f).trim();
    if (s.isEmpty()) return List.of();
    List<Path> out = new ArrayList<>();
    for (String p : s.split(java.io.File.pathSeparator)) out.add(Paths.get(p.trim()));
    return out;
  }

  /**
   * True only for a folder with at least one entry, so AARs that ship empty res or assets folders
   * add nothing to the aapt command.
   */
  static boolean nonEmptyDir(Path d) throws IOException {
    if (!Files.isDirectory(d)) return false;
    try (Stream<Path> s = Files.list(d)) {
      return s.findAny().isPresent();
    }
  }

  /** Unzips an AAR once into root/<name>-<hash>/ (a stamp file remembers the AAR's size and date). */
  static Path explode(Path aar, Path root) throws IOException {
    // The folder name joins the AAR's base name with the hash of its absolute path, so two AARs of
    // one file name from different places get different folders. The stamp holds a fixed prefix,
    // the size and the modification time; any difference unzips again. sanitizeValues runs only on
    // that fresh copy, so its edits are cached with it.
    String name = aar.getFileName().toString().replaceFirst("\\.aar$", "")
        + "-" + Integer.toHexString(aar.toAbsolutePath().toString().hashCode());
    Path dir = root.resolve(name);
    Path stamp = dir.resolve(".exploded");
    String want = "4:" + Files.size(aar) + ":" + Files.getLastModifiedTime(aar).toMillis();
    if (Files.exists(stamp) && Files.readString(stamp).equals(want)) return dir;
    // Deleting first removes files from an older AAR that the new one no longer has.
    deleteTree(dir);
    unzip(Files.newInputStream(aar), dir, n -> true);
    sanitizeValues(dir.resolve("res"));
    Files.writeString(stamp, want);
    return dir;
  }

  /**
   * Matches <id name="x"/> and the empty <id name="x"></id>; sanitizeValues turns both into an
   * <item type="id"> declaration.
   */
  static final Pattern ID_TAG = Pattern.compile("<id\\s+name\\s*=\\s*\"([^\"]+)\"\\s*(?:/>|>\\s*</id>)");
  /**
   * Every opening <attr ...> tag, self-closing or not, so its format attribute can be inspected in
   * place.
   */
  static final Pattern ATTR_TAG = Pattern.compile("<attr\\b[^>]*>");
  static final Pattern FORMAT_ATTR = Pattern.compile("\\s+format\\s*=\\s*\"[^\"]*\"");

  /**
   * Defaults that main overwrites from --aapt and --framework before any AAR is exploded;
   * frameworkAttrs uses both.
   */
  static String AAPT = "aapt", FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk";
  /**
   * Cache filled by the first frameworkAttrs call and reused by every later one.
   */
  static Set<String> frameworkAttrs;
  static final Pattern MACRO = Pattern.compile("<macro\\s+name\\s*=\\s*\"([^\"]+)\"\\s*>([^<]*)</macro>\\s*");
  /**
   * A whole <attr name="android:x"> element, self-closing or with a body, plus its trailing
   * whitespace, so removal leaves no blank line; group 1 is x.
   */
  static final Pattern ANDROID_ATTR_ELEMENT = Pattern.compile(
      "<attr\\s+name\\s*=\\s*\"android:(\\w+)\"[^>]*?(?:/>|>.*?</attr>)\\s*", Pattern.DOTALL);
  static final Pattern ANDROID_ITEM = Pattern.compile(
      "<item\\s+name\\s*=\\s*\"android:(\\w+)\"[^>]*?(?:/>|>.*?</item>)\\s*", Pattern.DOTALL);
  /**
   * An android:x="..." attribute inside a tag, with its leading whitespace, so dropping it keeps
   * the tag well formed.
   */
  static final Pattern ANDROID_XML_ATTR = Pattern.compile("\\s+android:(\\w+)\\s*=\\s*\"[^\"]*\"");

  /** The attribute names of the framework that aapt links against (API 29 for Debian's framework-res). */
  static Set<String> frameworkAttrs() throws IOException {
    // Runs "aapt dump resources" on framework-res once and keeps every name that follows
    // "android:attr/" in the dump. An empty set means the dump failed or FRAMEWORK is wrong, and
    // the build stops.
    if (frameworkAttrs != null) return frameworkAttrs;
    Process p = new ProcessBuilder(AAPT, "dump", "resources", FRAMEWORK).redirectErrorStream(true).start();
    String dump = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    Set<String> names = new java.util.HashSet<>();
    Matcher m = Pattern.compile("android:attr/(\\w+)").matcher(dump);
    while (m.find()) names.add(m.group(1));
    if (names.isEmpty()) fail("no attributes found in " + FRAMEWORK);
    return frameworkAttrs = names;
  }

  /** Removes every match of {@code p} whose group 1 (a framework attribute name) the framework lacks. */
  static String dropUnknownAttrs(String text, Pattern p) throws IOException {
    // appendReplacement with the quoted match keeps a known attribute unchanged (quoting protects
    // '$' and '\' in it), while the empty replacement removes an unknown one. E.g. with
    // ANDROID_XML_ATTR, android:lStar="0.5" disappears when framework-res lacks lStar.
    Set<String> known = frameworkAttrs();
    Matcher m = p.matcher(text);
    StringBuilder sb = new StringBuilder();
    while (m.find()) m.appendReplacement(sb, known.contains(m.group(1)) ? Matcher.quoteReplacement(m.group()) : "");
    m.appendTail(sb);
    return sb.toString();
  }

  /**
   * Rewrites what aapt2 accepts and aapt (v1) does not, in an AAR's res:
   * {@code <id name="x"/>} becomes {@code <item type="id" name="x"/>}, a format on a framework
   * attribute ({@code <attr name="android:x" format="..."/>}, a redefinition for aapt v1) is dropped,
   * framework attributes newer than framework-res (android:lStar...) are dropped wherever they stand,
   * {@code <macro>}s are replaced by their values, fraction dimens become items, and in other XML files (layouts...) a reference
   * {@code "@id/x"} becomes {@code "@+id/x"}.
   */
  static void sanitizeValues(Path res) throws IOException {
    // A missing res folder, as in a code-only AAR, needs no work.
    if (!Files.isDirectory(res)) return;
    // folders for API levels above framework-res (29) name framework resources aapt can't find: the
    // resources of lower levels serve instead
    try (Stream<Path> s = Files.list(res)) {
      // Only a trailing -vNN qualifier counts: values-v31 and layout-v30 are deleted, while
      // values-v21 and values-night are kept.
      for (Path d : s.collect(Collectors.toList())) {
        Matcher v = Pattern.compile("-v(\\d+)$").matcher(d.getFileName().toString());
        if (v.find() && Integer.parseInt(v.group(1)) > 29) deleteTree(d);
      }
    }
    List<Path> files;
    try (Stream<Path> s = Files.walk(res)) {
      files = s.filter(p -> p.toString().endsWith(".xml")).collect(Collectors.toList());
    }
    // Macro definitions are collected from every values file before any file is rewritten, so a
    // @macro/ reference resolves whatever order the files come in.
    Map<String, String> macros = new HashMap<>();
    for (Path f : files) {
      if (!f.getParent().getFileName().toString().startsWith("values")) continue;
      Matcher m = MACRO.matcher(Files.readString(f));
      while (m.find()) macros.put(m.group(1), m.group(2).trim());
    }
    for (Path f : files) {
      String text = Files.readString(f);
      String out = text;
      // A macro name with no definition keeps its @macro/ reference unchanged.
      if (!macros.isEmpty() && out.contains("@macro/")) {
        Matcher m = Pattern.compile("@macro/([\\w.]+)").matcher(out);
        StringBuilder sb = new StringBuilder();
        while (m.find()) m.appendReplacement(sb, Matcher.quoteReplacement(macros.getOrDefault(m.group(1), m.group())));
        m.appendTail(sb);
        out = sb.toString();
      }
      // Layouts and other non-values XML get three rewrites: @id becomes @+id, android: attributes
      // that framework-res lacks are dropped, and Jetifier maps names, e.g. an
      // <android.support.v7.widget.RecyclerView> tag becomes
      // androidx.recyclerview.widget.RecyclerView. These files then skip the values rewrites
      // below.
      if (!f.getParent().getFileName().toString().startsWith("values")) {
        // aapt v1 wants @+id/x where a layout names an id before the view that declares it
        out = Jetifier.text(dropUnknownAttrs(out.replace("\"@id/", "\"@+id/"), ANDROID_XML_ATTR));
        if (!out.equals(text)) Files.writeString(f, out);
        continue;
      }
      // Macro definitions themselves are removed once their values have been substituted.
      out = MACRO.matcher(out).replaceAll("");
      // A dimen whose value ends in '%' becomes an item of type dimen, e.g. <dimen
      // name="half">50%</dimen> -> <item name="half" type="dimen">50%</item>.
      out = out.replaceAll("<dimen\\s+name\\s*=\\s*\"([^\"]+)\"\\s*>([^<]*%)</dimen>", "<item name=\"$1\" type=\"dimen\">$2</item>");
      // Unknown framework attrs are removed both as <attr> declarations and as style <item>s.
      out = dropUnknownAttrs(dropUnknownAttrs(out, ANDROID_ATTR_ELEMENT), ANDROID_ITEM);
      out = ID_TAG.matcher(out).replaceAll("<item type=\"id\" name=\"$1\"/>");
      Matcher m = ATTR_TAG.matcher(out);
      StringBuilder sb = new StringBuilder();
      while (m.find()) {
        String tag = m.group();
        // Only tags naming a framework attribute lose their format; the library's own attrs keep
        // theirs.
        if (tag.contains("\"android:")) tag = FORMAT_ATTR.matcher(tag).replaceAll("");
        m.appendReplacement(sb, Matcher.quoteReplacement(tag));
      }
      m.appendTail(sb);
      out = sb.toString();
      // Files are written only when something changed.
      if (!out.equals(text)) Files.writeString(f, out);
    }
  }

  static void unzipJars(Path dir, Path dest) throws IOException {
    List<Path> jars = new ArrayList<>();
    if (Files.exists(dir.resolve("classes.jar"))) jars.add(dir.resolve("classes.jar"));
    if (Files.isDirectory(dir.resolve("libs"))) {
      try (Stream<Path> s = Files.list(dir.resolve("libs"))) {
        s.filter(p -> p.toString().endsWith(".jar")).sorted().forEach(jars::add);
      }
    }
    List<Path> written = new ArrayList<>();
    for (Path j : jars) {
      written.addAll(unzip(Files.newInputStream(j), dest, n -> !n.equals("META-INF/MANIFEST.MF") && !n.endsWith("module-info.class")));
    }
    // a library still compiled against the old support library (SmartRefreshLayout...) names classes
    // like android/support/v4/view/ViewCompat: jetify all its classes (never an androidx AAR: androidx.core
    // keeps classes and strings named android.support.*, which must stay)
    String pkg = manifestPackage(dir.resolve("AndroidManifest.xml"));
    if (pkg == null || pkg.startsWith("androidx.") || pkg.startsWith("com.google.android.material")) return;
    // Only the class files this AAR wrote are checked; dest also holds classes from other AARs.
    List<Path> classes = written.stream().filter(p -> p.toString().endsWith(".class")).collect(Collectors.toList());
    boolean support = false;
    // The AAR is jetified only when some class names a support class in slash form. Every class
    // that mentions either form is then rewritten, so string constants in dot form follow their
    // classes.
    for (Path c : classes) support |= Jetifier.namesSupportClasses(Files.readAllBytes(c));
    if (!support) return;
    for (Path c : classes) {
      byte[] b = Files.readAllBytes(c);
      if (!Jetifier.mentionsSupport(b)) continue;
      Files.write(c, Jetifier.classFile(b));
      // Counts rewritten class files for the report that main prints.
      JETIFIED[0]++;
    }
  }

  /**
   * A one-element array used as a mutable static counter shared by all unzipJars calls.
   */
  static final int[] JETIFIED = {0};

  interface NameFilter { boolean accept(String name); }

  /**
   * An entry whose normalized path leaves dest (e.g. "../x") throws an IOException instead of
   * being written. Directories are skipped and parent folders are created on demand; existing
   * files are replaced. Returns each path written, in zip order; closing the ZipInputStream also
   * closes in.
   */
  static List<Path> unzip(InputStream in, Path dest, NameFilter filter) throws IOException {
    List<Path> written = new ArrayList<>();
    try (ZipInputStream z = new ZipInputStream(in)) {
      for (ZipEntry e; (e = z.getNextEntry()) != null; ) {
        if (e.isDirectory() || !filter.accept(e.getName())) continue;
        Path out = dest.resolve(e.getName()).normalize();
        if (!out.startsWith(dest)) throw new IOException("bad zip entry " + e.getName());
        Files.createDirectories(out.getParent());
        Files.copy(z, out, StandardCopyOption.REPLACE_EXISTING);
        written.add(out);
      }
    }
    return written;
  }

  /**
   * Null when the manifest is missing or has no package attribute; such an AAR gets no R class and
   * is never jetified.
   */
  static String manifestPackage(Path manifest) throws IOException {
    if (!Files.exists(manifest)) return null;
    Matcher m = MANIFEST_PACKAGE.matcher(Files.readString(manifest));
    return m.find() ? m.group(1) : null;
  }

  static RClass parseR(Path f) throws IOException {
    // Block and line comments are stripped first, so fields inside them are not read.
    String text = Files.readString(f).replaceAll("(?s)/\\*.*?\\*/", "").replaceAll("//[^\n]*", "");
    RClass r = new RClass();
    r.file = f;
    Matcher pm = PACKAGE.matcher(text);
    r.pkg = pm.find() ? pm.group(1) : "";
    String type = null;
    Matcher m = TOKEN.matcher(text);
    while (m.find()) {
      // A class token sets the type for the fields after it; fields directly in class R are
      // skipped.
      if (m.group(1) != null) {
        type = m.group(1);
      } else if (m.group(2) != null) {
        // Integer.decode reads hex such as 0x7f010000, decimal and negative values alike.
        if (type == null || type.equals("R")) continue;
        if (type.equals("styleable")) r.styleableIndex.put(m.group(2), Integer.decode(m.group(3))); // indices, not ids
        else r.ids.put(type + "/" + m.group(2), Integer.decode(m.group(3)));
      } else if (m.group(4) != null && "styleable".equals(type)) {
        // Array elements go through Long.decode and an int cast, so a value above 0x7fffffff wraps
        // to a negative int instead of failing; an empty body gives an empty array.
        String body = m.group(5).trim();
        int[] ids = body.isEmpty() ? new int[0]
            : Arrays.stream(body.split(",")).map(String::trim).filter(s -> !s.isEmpty()).mapToInt(s -> (int) (long) Long.decode(s)).toArray();
        r.styleables.put(m.group(4), ids);
      }
    }
    return r;
  }

  /** "type/name_with_underscores" -> "name.with.dots" for value resources whose names contain dots. */
  static Map<String, String> dottedNames(List<Path> resDirs) throws IOException {
    // Scans the opening tags of value resources in values* folders. string-array and integer-array
    // count as array, and an <item> takes its type attribute or is skipped without one. E.g.
    // <style name="Theme.App.Dark"> maps style/Theme_App_Dark to Theme.App.Dark.
    Map<String, String> out = new HashMap<>();
    for (Path res : resDirs) {
      try (Stream<Path> s = Files.walk(res)) {
        for (Path f : s.filter(p -> p.getParent().getFileName().toString().startsWith("values") && p.toString().endsWith(".xml"))
            .collect(Collectors.toList())) {
          String text = Files.readString(f);
          Matcher m = Pattern.compile("<(style|string|color|dimen|integer|bool|item|array|string-array|integer-array|plurals|drawable)\\b[^>]*?\\sname\\s*=\\s*\"([^\"]+)\"[^>]*>").matcher(text);
          while (m.find()) {
            String name = m.group(2);
            if (!name.contains(".")) continue;
            String tag = m.group(1);
            String type = tag.equals("string-array") || tag.equals("integer-array") ? "array" : tag;
            if (tag.equals("item")) {
              Matcher t = Pattern.compile("\\stype\\s*=\\s*\"([^\"]+)\"").matcher(m.group());
              if (!t.find()) continue;
              type = t.group(1);
            }
            out.put(type + "/" + name.replace('.', '_'), name);
          }
        }
      }
    }
    return out;
  }

  /**
   * Deletes the deepest paths first (highest name count), so each folder is empty when its turn
   * comes. Files.walk does not follow symbolic links, so link folders such as app-res lose their
   * links but not the linked files. An IOException leaves the lambda wrapped as an
   * UncheckedIOException.
   */
  static void deleteTree(Path p) throws IOException {
    if (!Files.exists(p)) return;
    try (Stream<Path> s = Files.walk(p)) {
      s.sorted((a, b) -> b.getNameCount() - a.getNameCount()).forEach(x -> {
        try {
          Files.delete(x);
        } catch (IOException e) {
          throw new UncheckedIOException(e);
        }
      });
    }
  }
}

/**
 * Swaps two type ids of the app package (0x7f) in a resource APK written by aapt v1, and in R.java text.
 * aapt v1 insists that type 0x01 is attr ("First type is not attr!"), while ids committed from an aapt2
 * build put anim (say) at 0x7f01 and attr at 0x7f04: aapt is given public ids with the two types
 * swapped, and this puts them back everywhere an id can sit: the type string pool, type and type-spec
 * chunks, references, attribute keys and style parents in resources.arsc, and the resource map and
 * attribute values of every compiled XML file (layouts, AndroidManifest.xml...).
 */
final class TypeSwap {
  /**
   * Type-id table: the identity, except that entries a and b point at each other. The swap is its
   * own inverse, so one table turns committed ids into the ones given to aapt, and aapt's output
   * back.
   */
  final int[] map = new int[256];

  TypeSwap(int a, int b) {
    for (int i = 0; i < 256; i++) map[i] = i;
    map[a] = b;
    map[b] = a;
  }

  /**
   * Only app-package ids (top byte 0x7f) change, and their package and entry bits stay. E.g. with
   * TypeSwap(1, 4), 0x7f010005 -> 0x7f040005, while the framework id 0x01010000 passes through
   * unchanged.
   */
  int id(int resId) {
    if ((resId >>> 24) != 0x7f) return resId;
    return (resId & 0xff00ffff) | (map[(resId >>> 16) & 0xff] << 16);
  }

  /**
   * Rewrites each 0x7fTTEEEE literal in R.java text, e.g. 0x7f04000a -> 0x7f01000a for TypeSwap(1,
   * 4); the type is written in lower-case hex, and other literals are left alone.
   */
  String javaSource(String text) {
    java.util.regex.Matcher m = java.util.regex.Pattern.compile("0x7f([0-9a-fA-F]{2})([0-9a-fA-F]{4})").matcher(text);
    StringBuilder sb = new StringBuilder();
    while (m.find()) {
      int t = map[Integer.parseInt(m.group(1), 16)];
      m.appendReplacement(sb, String.format("0x7f%02x%s", t, m.group(2)));
    }
    m.appendTail(sb);
    return sb.toString();
  }

  /**
   * Copies every entry into a .tmp zip, then moves it over the APK. resources.arsc is rebuilt
   * because its chunks can change size; a binary XML entry (first chunk type 0x0003, at least 8
   * bytes) is patched in place; all other entries are copied as they are.
   */
  void apk(java.nio.file.Path apk) throws java.io.IOException {
    java.nio.file.Path tmp = apk.resolveSibling(apk.getFileName() + ".tmp");
    try (java.util.zip.ZipFile in = new java.util.zip.ZipFile(apk.toFile());
         java.util.zip.ZipOutputStream out = new java.util.zip.ZipOutputStream(java.nio.file.Files.newOutputStream(tmp))) {
      for (java.util.Enumeration<? extends java.util.zip.ZipEntry> en = in.entries(); en.hasMoreElements(); ) {
        java.util.zip.ZipEntry e = en.nextElement();
        byte[] data;
        try (java.io.InputStream is = in.getInputStream(e)) {
          data = is.readAllBytes();
        }
        String n = e.getName();
        if (n.equals("resources.arsc")) data = arsc(data);
        else if (n.endsWith(".xml") && data.length >= 8 && data[0] == 3 && data[1] == 0) xml(data);
        java.util.zip.ZipEntry o = new java.util.zip.ZipEntry(n);
        o.setMethod(e.getMethod());
        // A STORED entry needs its size, compressed size and CRC before putNextEntry, or
        // ZipOutputStream rejects it; deflated entries get theirs computed on close.
        if (e.getMethod() == java.util.zip.ZipEntry.STORED) {
          java.util.zip.CRC32 crc = new java.util.zip.CRC32();
          crc.update(data);
          o.setSize(data.length);
          o.setCompressedSize(data.length);
          o.setCrc(crc.getValue());
        }
        out.putNextEntry(o);
        out.write(data);
        out.closeEntry();
      }
    }
    java.nio.file.Files.move(tmp, apk, java.nio.file.StandardCopyOption.REPLACE_EXISTING);
  }

  /**
   * Android resource binaries are little-endian.
   */
  private static java.nio.ByteBuffer le(byte[] d) {
    return java.nio.ByteBuffer.wrap(d).order(java.nio.ByteOrder.LITTLE_ENDIAN);
  }

  private static int u16(java.nio.ByteBuffer b, int off) {
    return b.getShort(off) & 0xffff;
  }

  /**
   * A Res_value holds its dataType byte at offset 3 and its data at 4. Only reference, attribute
   * and the two dynamic kinds (0x01, 0x02, 0x07, 0x08) hold resource ids, so only those are
   * mapped.
   */
  private void value(java.nio.ByteBuffer b, int off) { // Res_value at off
    int dataType = b.get(off + 3) & 0xff;
    if (dataType == 0x01 || dataType == 0x02 || dataType == 0x07 || dataType == 0x08) {
      b.putInt(off + 4, id(b.getInt(off + 4)));
    }
  }

  /** Compiled XML: the attribute resource map and typed attribute / cdata values. In place. */
  void xml(byte[] d) {
    // Walks the chunks after the XML tree header up to the tree's total size, stepping by each
    // chunk's size. The resource map (0x0180) is an array of attribute ids. A start element
    // (0x0102) holds attributes of attributeSize bytes from attributeStart, each with its typed
    // value at +12. A CDATA chunk (0x0104) has one typed value after its 4-byte data index.
    java.nio.ByteBuffer b = le(d);
    int end = b.getInt(4);
    for (int off = u16(b, 2); off + 8 <= end; ) {
      int type = u16(b, off), hs = u16(b, off + 2), size = b.getInt(off + 4);
      if (type == 0x0180) {
        for (int p = off + hs; p + 4 <= off + size; p += 4) b.putInt(p, id(b.getInt(p)));
      } else if (type == 0x0102) {
        int ext = off + hs;
        int start = u16(b, ext + 8), asize = u16(b, ext + 10), count = u16(b, ext + 12);
        for (int i = 0; i < count; i++) value(b, ext + start + i * asize + 12);
      } else if (type == 0x0104) {
        value(b, off + hs + 4);
      }
      off += size;
    }
  }

  /**
   * The table header is copied, then each top-level chunk: package chunks (0x0200) are rewritten
   * and the rest, such as the global string pool, are copied. The total size at offset 4 is then
   * reset, since a package chunk may change length.
   */
  byte[] arsc(byte[] d) throws java.io.IOException {
    java.nio.ByteBuffer b = le(d);
    int hs = u16(b, 2);
    java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
    out.write(d, 0, hs);
    for (int off = hs; off < d.length; ) {
      int type = u16(b, off), size = b.getInt(off + 4);
      byte[] chunk = java.util.Arrays.copyOfRange(d, off, off + size);
      out.write(type == 0x0200 ? pkg(chunk) : chunk);
      off += size;
    }
    byte[] r = out.toByteArray();
    le(r).putInt(4, r.length);
    return r;
  }

  /**
   * Only package id 0x7f is rewritten. Offsets 268 and 276 of the package header locate the type
   * and key string pools, relative to the chunk. Type-spec (0x0202) and type (0x0201) chunks carry
   * their type id at byte 8, which is remapped; type chunks also get their values remapped.
   */
  private byte[] pkg(byte[] p) throws java.io.IOException {
    java.nio.ByteBuffer b = le(p);
    int hs = u16(b, 2);
    if (b.getInt(8) != 0x7f) return p;
    int typeStrings = b.getInt(268), keyStrings = b.getInt(276);
    // the type names, reordered so that name[i] belongs to type id i + 1
    java.util.List<String> names = pool(p, typeStrings);
    // The rebuilt type pool keeps the old pool's UTF-8 or UTF-16 encoding.
    boolean utf8 = (b.getInt(typeStrings + 16) & 0x100) != 0;
    int n = names.size();
    // The pool must reach the largest mapped type id: if aapt wrote 2 type names but map[1] is 4,
    // four names are needed, and the gaps are filled with "<empty>".
    for (int i = 1; i <= n; i++) n = Math.max(n, map[i]);
    String[] reordered = new String[n];
    java.util.Arrays.fill(reordered, "<empty>");
    // Name i belongs to type id i + 1, so it moves to slot map[i + 1] - 1. E.g. TypeSwap(1, 4)
    // turns the names [attr, drawable, id, anim] into [anim, drawable, id, attr].
    for (int i = 0; i < names.size(); i++) reordered[map[i + 1] - 1] = names.get(i);
    java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
    out.write(p, 0, hs);
    int newTypeStrings = -1, newKeyStrings = -1;
    for (int off = hs; off < p.length; ) {
      int type = u16(b, off), size = b.getInt(off + 4);
      byte[] c = java.util.Arrays.copyOfRange(p, off, off + size);
      // The new type pool can differ in length, which moves every chunk after it, so the output
      // offsets of both pools are recorded here for the header.
      if (off == typeStrings) {
        newTypeStrings = out.size();
        c = writePool(java.util.Arrays.asList(reordered), utf8);
      } else if (off == keyStrings) {
        newKeyStrings = out.size();
      } else if (type == 0x0202) {
        c[8] = (byte) map[c[8] & 0xff];
      } else if (type == 0x0201) {
        c[8] = (byte) map[c[8] & 0xff];
        typeChunk(le(c));
      }
      out.write(c);
      off += size;
    }
    // Header updates: the chunk size, the type pool offset, the type count at 272 (lastPublicType)
    // and the key pool offset.
    byte[] r = out.toByteArray();
    java.nio.ByteBuffer rb = le(r);
    rb.putInt(4, r.length);
    rb.putInt(268, newTypeStrings);
    rb.putInt(272, reordered.length);
    rb.putInt(276, newKeyStrings);
    return r;
  }

  /**
   * Finds each entry through the offset table after the header. A sparse table holds 16-bit
   * (index, offset/4) pairs; a dense one holds a 32-bit offset per index, with -1 for no entry. A
   * complex entry (flag 0x0001) has its parent style and each map's attribute key and value
   * remapped; a simple entry has one Res_value right after its header.
   */
  private void typeChunk(java.nio.ByteBuffer c) {
    int hs = u16(c, 2);
    boolean sparse = (c.get(9) & 0x01) != 0;
    int count = c.getInt(12), entriesStart = c.getInt(16);
    for (int i = 0; i < count; i++) {
      int o;
      if (sparse) {
        o = u16(c, hs + 4 * i + 2) * 4;
      } else {
        o = c.getInt(hs + 4 * i);
        if (o == -1) continue;
      }
      int e = entriesStart + o;
      int esize = u16(c, e), eflags = u16(c, e + 2);
      if ((eflags & 0x0001) != 0) {
        c.putInt(e + 8, id(c.getInt(e + 8)));       // parent style
        int maps = c.getInt(e + 12);
        for (int k = 0; k < maps; k++) {
          int m = e + esize + k * 12;
          c.putInt(m, id(c.getInt(m)));             // attribute (key)
          value(c, m + 4);
        }
      } else {
        value(c, e + esize);
      }
    }
  }

  /**
   * Reads the string pool at off: count at +8, flags at +16, data start at +20, offsets after the
   * header. A UTF-8 string carries a character length and a byte length of one or two bytes each
   * (high bit set means two). A UTF-16 string carries a 16-bit unit count, or 32 bits when its
   * high bit is set.
   */
  private static java.util.List<String> pool(byte[] d, int off) {
    java.nio.ByteBuffer b = le(d);
    int hs = u16(b, off + 2), count = b.getInt(off + 8), flags = b.getInt(off + 16), start = b.getInt(off + 20);
    java.util.List<String> out = new java.util.ArrayList<>();
    for (int i = 0; i < count; i++) {
      int s = off + start + b.getInt(off + hs + 4 * i);
      if ((flags & 0x100) != 0) {
        int p = s;
        if ((d[p] & 0x80) != 0) p += 2; else p += 1;   // length in chars
        int len = d[p] & 0xff;
        if ((len & 0x80) != 0) { len = ((len & 0x7f) << 8) | (d[p + 1] & 0xff); p += 2; } else p += 1;
        out.add(new String(d, p, len, java.nio.charset.StandardCharsets.UTF_8));
      } else {
        int len = u16(b, s), p = s + 2;
        if ((len & 0x8000) != 0) { len = ((len & 0x7fff) << 16) | u16(b, s + 2); p += 2; }
        out.add(new String(d, p, len * 2, java.nio.charset.StandardCharsets.UTF_16LE));
      }
    }
    return out;
  }

  /**
   * Writes a string pool without styles: a 28-byte header, one offset per string, then the data
   * padded to 4 bytes. UTF-8 lengths are written as one byte each, so a name over 127 characters
   * or bytes throws; UTF-16 strings get a 16-bit unit count and a two-byte terminator.
   */
  private static byte[] writePool(java.util.List<String> strings, boolean utf8) throws java.io.IOException {
    java.io.ByteArrayOutputStream data = new java.io.ByteArrayOutputStream();
    int[] offsets = new int[strings.size()];
    for (int i = 0; i < strings.size(); i++) {
      offsets[i] = data.size();
      String s = strings.get(i);
      if (utf8) {
        byte[] bytes = s.getBytes(java.nio.charset.StandardCharsets.UTF_8);
        if (s.length() > 127 || bytes.length > 127) throw new IllegalArgumentException("type name too long: " + s);
        data.write(s.length());
        data.write(bytes.length);
        data.write(bytes);
        data.write(0);
      } else {
        data.write(s.length() & 0xff);
        data.write(s.length() >> 8);
        data.write(s.getBytes(java.nio.charset.StandardCharsets.UTF_16LE));
        data.write(0);
        data.write(0);
      }
    }
    while (data.size() % 4 != 0) data.write(0);
    int headerSize = 28, start = headerSize + 4 * strings.size();
    java.nio.ByteBuffer b = java.nio.ByteBuffer.allocate(start + data.size()).order(java.nio.ByteOrder.LITTLE_ENDIAN);
    b.putShort((short) 0x0001).putShort((short) headerSize).putInt(start + data.size())
        .putInt(strings.size()).putInt(0).putInt(utf8 ? 0x100 : 0).putInt(start).putInt(0);
    for (int o : offsets) b.putInt(o);
    b.put(data.toByteArray());
    return b.array();
  }
}

/** The few Jetifier mappings that old support-library AARs need; extend MAP when a WARNING names a class. */
final class Jetifier {
  /**
   * Pairs are applied in this order as plain substring replacements, in both slash and dot forms.
   * A full class entry must precede the package prefix that contains it, e.g. v4/app/Fragment
   * before v4/app/, or Fragment would become androidx/core/app/Fragment.
   */
  static final String[][] MAP = {
    {"android/support/annotation/", "androidx/annotation/"},
    {"android/support/design/widget/AppBarLayout", "com/google/android/material/appbar/AppBarLayout"},
    {"android/support/design/widget/CollapsingToolbarLayout", "com/google/android/material/appbar/CollapsingToolbarLayout"},
    {"android/support/design/widget/TabLayout", "com/google/android/material/tabs/TabLayout"},
    {"android/support/design/widget/BottomNavigationView", "com/google/android/material/bottomnavigation/BottomNavigationView"},
    {"android/support/design/widget/FloatingActionButton", "com/google/android/material/floatingactionbutton/FloatingActionButton"},
    {"android/support/design/widget/CoordinatorLayout", "androidx/coordinatorlayout/widget/CoordinatorLayout"},
    {"android/support/v4/app/Fragment", "androidx/fragment/app/Fragment"},
    {"android/support/v4/app/DialogFragment", "androidx/fragment/app/DialogFragment"},
    {"android/support/v4/app/ListFragment", "androidx/fragment/app/ListFragment"},
    {"android/support/v4/app/", "androidx/core/app/"},
    {"android/support/v4/view/ViewPager", "androidx/viewpager/widget/ViewPager"},
    {"android/support/v4/view/PagerAdapter", "androidx/viewpager/widget/PagerAdapter"},
    {"android/support/v4/view/", "androidx/core/view/"},
    {"android/support/v4/widget/SwipeRefreshLayout", "androidx/swiperefreshlayout/widget/SwipeRefreshLayout"},
    {"android/support/v4/widget/DrawerLayout", "androidx/drawerlayout/widget/DrawerLayout"},
    {"android/support/v4/widget/", "androidx/core/widget/"},
    {"android/support/v4/content/", "androidx/core/content/"},
    {"android/support/v4/graphics/", "androidx/core/graphics/"},
    {"android/support/v4/os/", "androidx/core/os/"},
    {"android/support/v4/util/", "androidx/core/util/"},
    {"android/support/v7/widget/RecyclerView", "androidx/recyclerview/widget/RecyclerView"},
    {"android/support/v7/widget/LinearLayoutManager", "androidx/recyclerview/widget/LinearLayoutManager"},
    {"android/support/v7/widget/GridLayoutManager", "androidx/recyclerview/widget/GridLayoutManager"},
    {"android/support/v7/widget/StaggeredGridLayoutManager", "androidx/recyclerview/widget/StaggeredGridLayoutManager"},
    {"android/support/v7/widget/", "androidx/appcompat/widget/"},
    {"android/support/v7/app/", "androidx/appcompat/app/"},
    {"android/support/constraint/", "androidx/constraintlayout/widget/"},
  };
  /**
   * Names still left after mapping, gathered by every text call; main prints them in classes mode.
   */
  static final Set<String> UNMAPPED = new java.util.TreeSet<>();
  private static final byte[] SLASH = "android/support/".getBytes(StandardCharsets.US_ASCII);
  private static final byte[] DOT = "android.support.".getBytes(StandardCharsets.US_ASCII);

  /**
   * The slash form appears in class references and descriptors; it alone decides whether an AAR is
   * jetified.
   */
  static boolean namesSupportClasses(byte[] b) {
    return indexOf(b, SLASH) >= 0;
  }

  /**
   * Also counts the dot form, as in class names held in string constants, when choosing which
   * class files to rewrite.
   */
  static boolean mentionsSupport(byte[] b) {
    return indexOf(b, SLASH) >= 0 || indexOf(b, DOT) >= 0;
  }

  /**
   * Plain byte search; -1 when p does not occur in b.
   */
  private static int indexOf(byte[] b, byte[] p) {
    outer:
    for (int i = 0; i + p.length <= b.length; i++) {
      for (int k = 0; k < p.length; k++) if (b[i + k] != p[k]) continue outer;
      return i;
    }
    return -1;
  }

  /** Maps support-library names, with / or . as separator, in a string. */
  static String text(String s) {
    // Strings with neither prefix are returned untouched, which keeps most constants and XML files
    // off the mapping loop.
    if (!s.contains("android/support/") && !s.contains("android.support.")) return s;
    for (String[] m : MAP) {
      s = s.replace(m[0], m[1]).replace(m[0].replace('/', '.'), m[1].replace('/', '.'));
    }
    // Any remaining support-library name, with the name characters after it, is recorded, e.g.
    // android/support/v4/media/MediaBrowserCompat, for which MAP has no entry.
    Matcher left = Pattern.compile("android[/.]support[/.][\\w/.$]*").matcher(s);
    while (left.find()) UNMAPPED.add(left.group());
    return s;
  }

  /** Rewrites the CONSTANT_Utf8 entries of a class file; everything after the constant pool is copied. */
  static byte[] classFile(byte[] b) {
    // Copies the magic, minor and major version, then each constant pool entry by tag; indices run
    // from 1 to count-1, and Long and Double (5, 6) take two slots. readUTF and writeUTF use the
    // same 2-byte length and modified UTF-8 as CONSTANT_Utf8, so entries may change length: the
    // rest of the class refers to the pool by index, not offset, and is copied as is. An entry
    // over 65535 bytes or an unknown tag ends in an exception.
    try {
      java.io.DataInputStream in = new java.io.DataInputStream(new java.io.ByteArrayInputStream(b));
      java.io.ByteArrayOutputStream bytes = new java.io.ByteArrayOutputStream(b.length + 256);
      java.io.DataOutputStream out = new java.io.DataOutputStream(bytes);
      out.writeInt(in.readInt());
      out.writeShort(in.readUnsignedShort());
      out.writeShort(in.readUnsignedShort());
      int count = in.readUnsignedShort();
      out.writeShort(count);
      for (int i = 1; i < count; i++) {
        int tag = in.readUnsignedByte();
        out.writeByte(tag);
        switch (tag) {
          case 1: out.writeUTF(text(in.readUTF())); break;
          case 3: case 4: out.writeInt(in.readInt()); break;
          case 5: case 6: out.writeLong(in.readLong()); i++; break;
          case 7: case 8: case 16: case 19: case 20: out.writeShort(in.readUnsignedShort()); break;
          case 9: case 10: case 11: case 12: case 17: case 18: out.writeInt(in.readInt()); break;
          case 15: out.writeByte(in.readUnsignedByte()); out.writeShort(in.readUnsignedShort()); break;
          default: throw new IllegalStateException("constant pool tag " + tag);
        }
      }
      in.transferTo(out);
      out.flush();
      return bytes.toByteArray();
    } catch (IOException e) {
      throw new UncheckedIOException(e);
    }
  }
}
