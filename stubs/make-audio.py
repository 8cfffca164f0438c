#!/usr/bin/env python3
# Stand-in audio for the VK API stand-in: writes the short tone WAV files that stubs/data/vk/tracks.tsv names.
import math, struct, wave
for name, freq in (("tone-a", 440), ("tone-b", 523), ("tone-c", 659)):
    with wave.open(f"data/vk/audio/{name}.wav", "wb") as w:
        w.setnchannels(1); w.setsampwidth(1); w.setframerate(8000)
        w.writeframes(bytes(int(128 + 60 * math.sin(2 * math.pi * freq * i / 8000)) for i in range(2000)))
