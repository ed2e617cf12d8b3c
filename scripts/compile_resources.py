#!/usr/bin/env python3
"""Compiles the app's and its libraries' Android resources with Debian's aapt (v1).

Run by Maven (generate-sources) after the AARs are copied to target/aars. It
- unpacks each AAR and puts its classes (classes.jar, libs/*.jar) into a new target/classes,
- copies the AARs' res/ folders with the few changes aapt v1 needs,
- links everything into target/lms_student.ap_ and writes the library R classes to
  target/generated-sources/r (the committed com/example/lms_student/R.java stays the app's R),
- writes Robolectric's test_config.properties, which points at the manifest and the .ap_.
"""
import glob
import os
import re
import shutil
import subprocess
import zipfile

FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
APP_PACKAGE = 'com.example.lms_student'

root = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
target = os.path.join(root, 'target')
manifest = os.path.join(root, 'src', 'main', 'AndroidManifest.xml')
gen = os.path.join(target, 'generated-sources', 'r')
classes = os.path.join(target, 'classes')
unpacked = os.path.join(target, 'aar')
ap = os.path.join(target, 'lms_student.ap_')


def unpack(aar):
    """Unzips one AAR and its jars' classes; returns the unpacked folder."""
    name = os.path.basename(aar)[:-4]
    out = os.path.join(unpacked, name)
    shutil.rmtree(out, ignore_errors=True)
    with zipfile.ZipFile(aar) as z:
        z.extractall(out)
    for jar in [os.path.join(out, 'classes.jar')] + glob.glob(os.path.join(out, 'libs', '*.jar')):
        if os.path.exists(jar):
            with zipfile.ZipFile(jar) as z:
                z.extractall(classes, [n for n in z.namelist() if not n.endswith('MANIFEST.MF')])
    return out


def dedupe_styleable(match):
    """Keeps the first of each self-closing attr that a declare-styleable lists twice."""
    seen = set()

    def keep(attr):
        name = attr.group(1)
        if name in seen:
            return ''
        seen.add(name)
        return attr.group(0)
    return re.sub(r'<attr name="([^"]+)"[^>]*?/>', keep, match.group(0))


def normalise(res):
    """Rewrites what aapt v1 refuses in current AAR resources, in place."""
    for path in glob.glob(os.path.join(res, '*', '*.xml')):
        text = open(path, encoding='utf-8').read()
        folder = os.path.basename(os.path.dirname(path))
        if folder.startswith('values'):
            text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
            text = re.sub(r'(<attr name="android:[^"]+")\s+format="[^"]*"', r'\1', text)
            text = re.sub(r'<attr format="[^"]*"\s+(name="android:)', r'<attr \1', text)
            text = re.sub(r'<declare-styleable.*?</declare-styleable>', dedupe_styleable, text, flags=re.S)
        else:
            text = text.replace('"@id/', '"@+id/')
        open(path, 'w', encoding='utf-8').write(text)


def lstar_package():
    """A tiny framework extension declaring android:lStar (API 31), which framework-res (API 29) lacks."""
    folder = os.path.join(target, 'lstar')
    os.makedirs(os.path.join(folder, 'res', 'values'), exist_ok=True)
    open(os.path.join(folder, 'AndroidManifest.xml'), 'w').write(
        '<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>\n')
    open(os.path.join(folder, 'res', 'values', 'attrs.xml'), 'w').write(
        '<resources>\n  <attr name="lStar" format="float"/>\n'
        '  <public type="attr" name="lStar" id="0x0101064e"/>\n</resources>\n')
    apk = os.path.join(folder, 'lstar.apk')
    subprocess.run(['aapt', 'package', '-f', '-x', '-M', os.path.join(folder, 'AndroidManifest.xml'),
                    '-S', os.path.join(folder, 'res'), '-I', FRAMEWORK, '-F', apk], check=True)
    return apk


def main():
    # A fresh folder: Hilt skips its component when an earlier build's classes are on the class path.
    shutil.rmtree(classes, ignore_errors=True)
    os.makedirs(classes)
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    res_dirs, packages = [], []
    for aar in sorted(glob.glob(os.path.join(target, 'aars', '*.aar'))):
        out = unpack(aar)
        res = os.path.join(out, 'res')
        if not os.path.isdir(res) or not os.listdir(res):
            continue
        normalise(res)
        res_dirs += ['-S', res]
        package = re.search(r'package="([^"]+)"', open(os.path.join(out, 'AndroidManifest.xml')).read())
        packages.append(package.group(1))
    subprocess.run(['aapt', 'package', '-f', '-m', '--auto-add-overlay', '-J', gen, '-M', manifest,
                    '-S', os.path.join(root, 'src', 'main', 'res')] + res_dirs +
                   ['--extra-packages', ':'.join(packages), '-I', FRAMEWORK, '-I', lstar_package(),
                    '-F', ap], check=True)
    os.remove(os.path.join(gen, *APP_PACKAGE.split('.'), 'R.java'))

    config = os.path.join(target, 'test-classes', 'com', 'android', 'tools')
    os.makedirs(config, exist_ok=True)
    with open(os.path.join(config, 'test_config.properties'), 'w') as f:
        f.write(f'android_merged_manifest={manifest}\nandroid_resource_apk={ap}\n'
                f'android_custom_package={APP_PACKAGE}\n')


if __name__ == '__main__':
    main()
