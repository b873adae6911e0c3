package com.torritra.models

class FileAttachment
