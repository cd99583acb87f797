#!/usr/bin/env python3
"""Finds which files of src/main/java compile, and rewrites the pom's <excludes> list and the
README's "Left out of the build" from that.

Run from the project's root after `mvn -B -ntp generate-sources` (it needs target/classes with
the AAR classes and target/generated-sources/r): python3 tools/buildable.py
It compiles with kotlinc (Java sources visible) and then javac, drops each file that has an
error, and repeats until both pass. The injected layer and the smaller copy of a class that
stands twice are always left out.
"""
import collections, json, os, re, subprocess, sys, tempfile

ROOT = os.getcwd()
SRC = ROOT + '/src/main/java/'
KOTLIN = '2.4.21'
INJECTED = ('android/view/', 'androidx/core/graphics/', 'unnamed/')
WORK = tempfile.mkdtemp(prefix='buildable-')


def classpath_of(pom_dir, scope='compile'):
    out = WORK + '/cp.txt'
    subprocess.run(['mvn', '-q', '-B', 'dependency:build-classpath', '-Dmdep.outputFile=' + out,
                    '-Dmdep.includeScope=' + scope], cwd=pom_dir, check=True, capture_output=True)
    return [p for p in open(out).read().strip().split(':') if p and not p.endswith('.aar')]


def kotlin_compiler():
    d = WORK + '/kc'
    os.makedirs(d)
    open(d + '/pom.xml', 'w').write(
        '<project><modelVersion>4.0.0</modelVersion><groupId>x</groupId><artifactId>kc</artifactId>'
        '<version>1</version><dependencies><dependency><groupId>org.jetbrains.kotlin</groupId>'
        f'<artifactId>kotlin-compiler-embeddable</artifactId><version>{KOTLIN}</version></dependency>'
        '<dependency><groupId>org.jetbrains.kotlin</groupId>'
        '<artifactId>kotlin-serialization-compiler-plugin-embeddable</artifactId>'
        f'<version>{KOTLIN}</version></dependency></dependencies></project>')
    cp = classpath_of(d)
    plugin = [p for p in cp if 'serialization-compiler-plugin' in p][0]
    return ':'.join(p for p in cp if p != plugin), plugin


def sources(*dirs):
    out = []
    for base in dirs:
        for root, _, fs in os.walk(base):
            out += [os.path.join(root, f) for f in fs if f.endswith(('.java', '.kt'))]
    return sorted(out)


def candidates():
    groups = collections.defaultdict(list)
    for f in sources(SRC):
        if f[len(SRC):].startswith(INJECTED):
            continue
        d, b = os.path.split(f)
        groups[(d, re.sub(r'(\.\d+)?\.(java|kt)$', '', b))].append(f)
    keep, second = [], []
    # A library copy (tools/left-out.tsv kind lib) gives way to the smaller copy of its name.
    lib = set()
    if os.path.exists(ROOT + '/tools/left-out.tsv'):
        lib = {SRC + l.split('\t')[0] for l in open(ROOT + '/tools/left-out.tsv') if l.split('\t')[1:2] == ['lib']}
    for files in groups.values():
        files.sort(key=lambda f: (f in lib, -os.path.getsize(f)))
        keep.append(files[0])
        second += files[1:]
    return set(keep), set(second)


def errors(out, pattern):
    bad = set()
    for m in re.finditer(pattern, out, re.M):
        bad.add(os.path.join(ROOT, next(g for g in m.groups() if g)))
    return bad


def main():
    kcp, plugin = kotlin_compiler()
    cp = ':'.join(classpath_of(ROOT) + [ROOT + '/target/classes'])
    extra = sources(ROOT + '/target/generated-sources/r', ROOT + '/stubs')
    keep, second = candidates()
    # Library copies stay out even where they compile: their callers use the served libraries.
    inc = {f for f in keep if f[len(SRC):] not in COPIES}
    while True:
        kout, jout = WORK + '/k', WORK + '/j'
        subprocess.run(['rm', '-rf', kout, jout])
        kts = [f for f in inc if f.endswith('.kt')]
        if kts:
            open(WORK + '/kargs', 'w').write('\n'.join(
                ['-no-stdlib', '-no-reflect', '-jvm-target', '17', '-nowarn', '-Xplugin=' + plugin,
                 '-cp', cp, '-d', kout] + sorted(inc) + extra))
            r = subprocess.run(['java', '-Xmx6g', '-cp', kcp, 'org.jetbrains.kotlin.cli.jvm.K2JVMCompiler',
                                '@' + WORK + '/kargs'], capture_output=True, text=True)
            bad = errors(r.stdout + r.stderr, r'^(?:e: (?:file://)?([^\s:][^:\n]*\.(?:kt|java)):\d+:\d+ |([^\s:][^:\n]*\.(?:kt|java)):\d+:\d+: error: )')
            if r.returncode and not bad & inc:
                sys.exit(r.stdout + r.stderr)
            if bad & inc:
                inc -= bad
                print('kotlinc: left out', len(bad), flush=True)
                continue
        js = sorted(f for f in inc if f.endswith('.java')) + [f for f in extra if f.endswith('.java')]
        open(WORK + '/jargs', 'w').write('\n'.join(
            ['-proc:none', '-nowarn', '-encoding', 'UTF-8', '-Xmaxerrs', '100000',
             '-XDshould-stop.ifError=FLOW', '--release', '17', '-cp', cp + ':' + kout, '-d', jout] + js))
        r = subprocess.run(['javac', '@' + WORK + '/jargs'], capture_output=True, text=True)
        bad = errors(r.stdout + r.stderr, r'^([^\s:][^:\n]*\.java):\d+: error: ')
        if r.returncode and not bad & inc:
            sys.exit(r.stdout + r.stderr)
        if not bad & inc:
            break
        inc -= bad
        print('javac: left out', len(bad), flush=True)
    left = sorted(f[len(SRC):] for f in sources(SRC) if f not in inc)
    write_pom(left)
    write_readme(left, {f[len(SRC):] for f in second})
    print('built', len(inc), 'left out', len(left))


def write_pom(left):
    p = ROOT + '/pom.xml'
    block = '\n'.join(f'                    <exclude>{f}</exclude>' for f in left)
    s = re.sub(r'(<excludes>\n).*?(\n\s*</excludes>)', lambda m: m.group(1) + block + m.group(2),
               open(p).read(), flags=re.S)
    open(p, 'w').write(s)


def group(files):
    g = collections.OrderedDict()
    for f in sorted(files):
        d, b = os.path.split(f)
        g.setdefault(d, []).append(b)
    return '\n'.join(f'- {d}/: ' + ', '.join(bs) for d, bs in g.items())


# Decompiled copies of library code that R8 merged into app classes (several libraries' internals
# in one class, or package-private members); their callers use the served libraries instead.
COPIES = {'app/launcher/' + n + '.java' for n in (
    'Adapter BaseWidgetPresenter BundleState CodecProvider Callback ItemDescriptor PlaybackSnapshot TimelineWindow ComponentHolder ComponentRegistry DelegatingWriter ExceptionFormatter ItemCallback '
    'ItemTouchCallback Job JsonParser LayoutHolder LazySingleton LocationServiceClient ParcelCreator PathFactory '
    'PreviewAnimatorListener2 ProtoWrapper ProviderFactory RequestFactory RequestPayload RequestSpecBuilder '
    'Response ResponseStatus SectionItemFactory SerialDescriptorImpl ServiceClient SingletonProvider '
    'TextFormat TextHelper TextMatcher Timeline ValueProvider WaitNode AnalyticsConfig LicenseTask '
    'CrashlyticsHandle CrashReportWithSession BillingClientImpl2 TypefaceLoader '
    # EvalEx's own operators, functions, token and converters (the calculator uses the served EvalEx).
    'AsyncAction CotangentFunction DegreesFunction EqualityOperator EvalScope ExpressionOperator '
    'GreaterThanOperator HyperbolicCosecant IndexedElementFunction InstantConverter NotOperator '
    'PowerOperator ToUpperCaseFunction TodayFunction ValueConverter ValueFunction '
    # Lottie, media3, AndroidX, Material, Koin, Gson, kotlinx.serialization, Okio, OkHttp, Coil,
    # Guava, protobuf, Play services and Kotlin internals; the last line's are of libraries that are
    # not served (measurement, Crashlytics, sessions, messaging, remote config, data transport).
    'ActionNames AnimatableSplitDimensionPathValue Layer DisplayInfoCallback NoisyAudioReceiver AudioFocusController DownloadStore ListenerDispatcher DrawFrameExecutor DrawableTintHelper ExpandOnPreDrawListener ModuleFactoryPair DateTypeAdapter MapDecoder DoubleArrayCodec NioFileSystem DiskCache DisplayMetricsFactory LockingCasHelper ArrayMapEntry ListChangeComparator AnimationEndRunnable LocaleDelegate MemoryAccessor AbstractAccountClient '
    'AxisGroup ActionViewWrapper DiffAligner EmojiMatcher EntrySetView ArrayMapSet DelegatingJob AudioProfileHelper AdapterObserver '
    'ElementIterator NullStringSerializer MessageInfo AnimatorStateList AccessibilityDelegateWrapper AttachStateListener DrawableInvalidator ActionSpec '
    'LongHash EventListenerProxy MeasurementServiceClient AppInfoEncoder AddressJsonWriter LogEventEncoder MessagingEventEncoder ApplicationInfo2 ApplicationInfo3 LogRequest LogEventDropRecorder ListenerRegistry2 MeasurementClient '
    # Coroutines, serialization, lifecycle, work, media3, Material, transition, RecyclerView, core,
    # okio/OkHttp, Gson, Guava, protobuf, Play services and Firebase sessions, encoders, remote
    # config and data transport internals.
    'SemaphoreSegment SegmentFactoryFunction SchemeInitData VideoCapabilityChecker ResumeTracker '
    'SortingIterable VisibilityAnimatorListener SourceInputStream StreamReadTask SessionHandler SendTask '
    'ValueEncoderContextImpl StatusCallbackAdapter RolloutsState SwipeDismissDragCallback '
    'SheetDragCallback ViewPropertyBridge ViewLayerCompat RecyclerUpdateHelper ReceiveContentCompat '
    'ShortArrayCollection SingletonImmutableSet ReflectionAccessor SizedByteArray ReadOnlyStringList '
    'StreamMediaDataSource SingleSelectionAction SuspendingMapOperator ResumeCancelNode ResultCompleter '
    'StreamSession ShapeEventListener SearchViewRunnable VideoFrameSink StreamTimeline '
    # Lottie's parser keys, Material, concurrent-futures, the view-model store, RecyclerView, media3,
    # Play services tasks and Firebase config, Kotlin's sequences and coroutines.
    'KeyParts TokenSets ZeroBoundsDrawer CallbackFutureTask CalendarBounds TextInputEditTextBinder '
    'TextMetricsCache ChipCheckListener CompleterDescription CompletionRunnable ClearableMap '
    'TextClassifierWrapper HiddenViewRemover ChannelMapAudioProcessor CryptoInfoHolder CodecConfig '
    'TimelineRangeSource CacheFileWriter TaskCompletionSource TimestampedLabel GservicesFlagSource '
    'ClientInfo ConfigMessage ConfigChangeReceiver ConfigurableIterator CoroutineDefaults '
    # WorkManager, AppCompat's popups, core's insets, protobuf-lite, Guava, media3, okio, window,
    # Play services, serialization, Firebase flags and instance ids, the data transport.
    'WakeLockHelper WorkRecord WorkResult WorkConstraintsLauncher PopupShowTask PopupTouchForwarder '
    'InsetsControllerHelper InsetsCompatImpl ProtoMessage ProtoMessage2 ProtoMessageData FieldType '
    'ByteArrayBuffer ImmutableSubList ImmutableFieldList FrozenEntry FixedResult IdSequence '
    'IntArrayDataSource BaseTrack PooledBufferQueue FixedLengthSource FlagCache FlagsContext '
    'InstanceIdFetcher InstanceIdCallable PersistedEvent BackendRegistry ParcelableItems '
    'BooleanArraySerializer WindowLayoutAdapter '
    # Lifecycle's observer adapters, DataStore's read, core's font worker, accessibility wrapper and
    # view property, ConstraintLayout's placeholder, Material's line shadow and marker edge,
    # WorkManager's foreground updater, media3's audio processor, Koin's container, Kotlin's
    # combined context and file walk, coroutines' select handlers, Guava's future helper and map
    # list and multimap list iterator, EvalEx's function dictionary, Coil's request options, Play
    # Core's service unbind, Play services' sign-out and wake-lock tasks merged with measurement's
    # upload start, and measurement's delayed runner (measurement is not served).
    'EventObserver TypefaceLoader BackgroundCall TouchExplorationListener ViewPropertyAdapter '
    'ChildSizedLayout GradientLineDrawable RoundedEdgeShape gGRtKryJ2W BaseAudioProcessor TreeRegistry '
    'PersistentMapNode FileWalkIterator ErrorCallback FieldSwapper EntryArrayList CaseInsensitiveMap '
    'ImageOptions ServiceUnbindTask DelayedRunner WrappedListIterator DispatchTask '
    # AppCompat's back-callback helper (Api33Impl) and emoji2's metadata (newer than or beside the
    # served AppCompat), Coil's file fetcher, core's NestedScrollView accessibility delegate, Kotlin's
    # file walk, ConstraintLayout's Schlick easing, constant curve and custom oscillator, Material's
    # FAB shadow animators, WorkManager's Result.Retry, OkHttp's task and coroutines' ChannelResult.
    'BackInvokedCompat CodepointMap FileMimeFetcher ScrollViewAccessibilityDelegate FileChunkIterable '
    'SkewedSigmoid DoubleArrayHolder FloatArrayProperty FloatSource DimensionValue RetryMarker NamedEntry '
    'ValueHolder3 '
    # media3's renderer event dispatchers and their posted events (AnalyticsListener event codes
    # 1008, 1014, 1015, 1016, 1020, 1029) and the analytics collector's listener events; AndroidX's
    # posted runnables (ActivityCompat, ActivityResultRegistry, ItemTouchHelper, BottomSheetBehavior,
    # WorkManager's alarm dispatcher and foreground service).
    'HandlerDispatcher DelayedDatabaseTask DeferredErrorTask DispatchRunnable3 KindCallback '
    'DispatchRunnable2 '
    # OkHttp's DiskLruCache entry source, DataStore's shaded protobuf, Lottie's merge-paths parser
    # keys, AndroidX textclassifier's legacy classifier, Firebase messaging's proto encoder.
    'RefCountedStream gEJ0aXEb43D8YNtoULfec1f VariableNames PatternTextClassifier ServiceRegistry2 '
    # media3's null-filtering headers map, Lottie's LottieResult, and Lottie's AnimatablePathValue
    # merged with media3's single-cue subtitle and WorkManager's constraints tracker.
    'NullKeyTolerantMap ValueOrError ItemSequence '
    # media3's MappedTrackInfo.
    'SegmentTable '
    # Lottie's merge-paths parser keys (nm, mm, hd), a class of DataStore's shaded protobuf,
    # WorkManager's work request (id, work spec, tags), Firebase messaging's protobuf encoder of its
    # client events (messaging is not served), androidx.textclassifier's legacy (pattern) classifier,
    # ConstraintLayout's run group (its start and end walks) and dimension and baseline dependency
    # nodes, the disk LRU cache's entry source (its last close removes a zombie entry), Guava's
    # multimap random-access wrapped list, Firebase common's delegating scheduled executor (its
    # fixed-rate and fixed-delay schedules, the future's resolver) and coroutines' channel result.
    'ValueHolder3 VariableNames gEJ0aXEb43D8YNtoULfec1f UuidSetConfig ServiceRegistry2 PatternTextClassifier '
    'SlackCalculator ProgressPage LicensesAdapter RefCountedStream RandomAccessSubList PeriodicTaskScheduler '
    'TaskScheduler '
    # media3's ExtractorOutput (its PLACEHOLDER, track, endTracks and seekMap).
    'PreferenceHost').split()} | {
    'org/chromium/net/ProviderVersionComparator.java',
    'app/launcher/CrashKeyWriteTask.kt', 'app/launcher/LimitedFlow.kt', 'b/lHFmbspdrvOhNEUTs6opyDuOZA1k.java',
    'app/launcher/ReadElement.kt', 'app/launcher/RegisterSource.kt', 'app/launcher/SessionConnector.kt',
    'app/launcher/StateReadCoroutine.kt'}


# Why a file stays out, by kind (tools/left-out.tsv: path, kind, reason), and each kind's heading.
KINDS = collections.OrderedDict([
    ('lib', ('More copies of library code', 'Each copies the library class named.')),
    ('copy', ('Copies of built classes under another name', 'The same class is built under the name given.')),
    ('owner', ('Continuations and lambdas whose function is not in the sources',
               'Each resumes, or is built by, a function that no file holds; nothing creates it.')),
    ('model', ('Needing missing models', 'Each needs project classes that are declared nowhere and '
               'whose behaviour no file shows.')),
    ('orphan', ('Orphans', 'Nothing uses them, and the names they build on are declared nowhere.')),
    ('waits', ('Waiting on other left-out files', 'Each needs only files named in this list.')),
])


def reasons(kind, files, why):
    title, text = KINDS[kind]
    lines = '\n'.join(f'- {f}: {why[f][1]}' for f in sorted(files))
    return f'### {title} ({len(files)} files)\n{text}\n\n{lines}\n\n'


def write_readme(left, second):
    inj = [f for f in left if f.startswith(INJECTED)]
    why = {}
    if os.path.exists(ROOT + '/tools/left-out.tsv'):
        for line in open(ROOT + '/tools/left-out.tsv'):
            f, kind, reason = line.rstrip('\n').split('\t')
            why[f] = (kind, reason)
    # A second copy that has its own reason (a library copy whose smaller twin is built) is
    # listed under that reason.
    second = {f for f in second if f not in why}
    sec = [f for f in left if f in second]
    cop = [f for f in left if f in COPIES]
    rest = [f for f in left if f not in inj and f not in second and f not in COPIES and f not in why]
    kinds = collections.OrderedDict((k, [f for f in left if f in why and why[f][0] == k and f not in
                                         inj and f not in second and f not in COPIES]) for k in KINDS)
    text = f'''### The injected layer ({len(inj)} files)
Not reached by any job; its missing helpers are string decoders and a signature check, which are not written.

{group(inj)}

### Second copies ({len(sec)} files)
The same class stands twice; the larger copy is built, with the members that only the smaller copy
had (Payload, TimeRange and ListItemHolder hold each copy's fields and constructor; Payload compares,
hashes and prints each form's own fields). Where the smaller copy was another class under the same
name, it is built under a name of its own (NotificationChannelEntry, SuspendTargetContinuation);
RunnableTask.java is built, as its larger namesake copies library code. AppInfo.java is listed below.

{group(sec)}

### Copies of library code ({len(cop)} files)
R8 merged library internals into these classes (often several libraries' in one, some of them
package-private); their callers use the served libraries, so they stay out. Those of Crashlytics
and measurement (AnalyticsConfig, CrashlyticsHandle, CrashReportWithSession, CrashKeyWriteTask,
lHFmbspdrvOhNEUTs6opyDuOZA1k, LongHash, EventListenerProxy, MeasurementClient, DelayedRunner,
DispatchTask, MeasurementServiceClient), of Firebase sessions, messaging, remote config and the data transport
(SessionConnector, SessionHandler, ValueEncoderContextImpl, RolloutsState, SendTask,
AppInfoEncoder, AddressJsonWriter, ApplicationInfo2, ApplicationInfo3, ListenerRegistry2,
LogEventDropRecorder, LogEventEncoder, LogRequest, MessagingEventEncoder, ServiceRegistry2) belong to libraries that
are not served: the app's calls go to their stand-ins in stubs/ (ProviderVersionComparator is Cronet's,
which nothing uses); LicenseTask is media3's analytics collector; TypefaceLoader is AndroidX
core's downloadable-font request worker (the app loads its fonts through ResourcesCompat).
BillingClientImpl2 is Play Billing's own client: nothing calls it, and its Play Billing
stand-in (`stubs/app/launcher/Connection`) does its work. BackInvokedCompat (AppCompat's Api33Impl),
CodepointMap (emoji2's metadata) and PatternTextClassifier (textclassifier's legacy classifier)
copy library classes that no jar here holds (the served AppCompat is older; the others are not
served); PeriodicTaskScheduler and TaskScheduler are Firebase common's (not served).

{group(cop)}

{''.join(reasons(k, fs, why) for k, fs in kinds.items() if fs)}'''
    if rest:
        text += f'''### Waiting on missing names ({len(rest)} files)
They use names that are declared nowhere yet (library classes under invented names, the project's own
missing classes, or files of this list); each comes in once the names it uses are declared.

{group(rest)}
'''
    p = ROOT + '/README.md'
    s = open(p).read()
    s = s[:s.index('## Left out of the build')] + '## Left out of the build\n\n' + text
    open(p, 'w').write(s)


if __name__ == '__main__':
    main()
