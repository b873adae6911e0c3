package com.torritra.models

class GalleryPicture
